/*
 * Inserts, updates, deletes and flags rows of the user table. Unlike UserBooksDao.addUser, addUser
 * here uses IGNORE and keeps an existing row.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserDto

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addUser(userDto: UserDto)

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun updateUser(userDto: UserDto)


    @Delete
    fun deleteUser(userDto: UserDto)


    /**
     * Sets public_user to 1 on every row whose userToken is 0.
     */
    @Query("UPDATE USER_DTO SET public_user =1 WHERE userToken=0")
    fun setPublicUser()
}
