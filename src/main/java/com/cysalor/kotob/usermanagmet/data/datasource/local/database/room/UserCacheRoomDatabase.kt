/*
 * Implements UserCacheDatabase over UserDao: each method converts the UserUI with map and then
 * mapDto, both imported from the book library mappers. It hands the result to the UserDao method
 * of the same name, on the caller's thread.
 */
package com.cysalor.kotob.usermanagmet.data.datasource.local.database.room

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.UserDao
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.mapper.mapDto
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.model.mapper.map
import com.cysalor.kotob.usermanagmet.data.datasource.local.database.UserCacheDatabase

import javax.inject.Inject

class UserCacheRoomDatabase @Inject constructor(private val userDao: UserDao) : UserCacheDatabase {

    override fun addUser(userUI: UserUI) = userDao.addUser(userUI.map().mapDto())

    override fun deleteUser(userUI: UserUI) = userDao.deleteUser(userUI.map().mapDto())

    override fun updateUser(userUI: UserUI) = userDao.updateUser(userUI.map().mapDto())
}
