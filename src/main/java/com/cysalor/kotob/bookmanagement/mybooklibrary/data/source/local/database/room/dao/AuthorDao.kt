/*
 * Bulk-inserts authors. Because of REPLACE, an author whose authorName key already exists is
 * overwritten by the new row.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.AuthorDto

@Dao
interface AuthorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(authorDto: List<AuthorDto>)
}
