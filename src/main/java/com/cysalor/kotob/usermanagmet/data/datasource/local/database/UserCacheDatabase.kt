/*
 * Storage contract for UserUI users: add, delete and update, each returning nothing.
 */
package com.cysalor.kotob.usermanagmet.data.datasource.local.database

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI

interface UserCacheDatabase {
    fun addUser(userUI: UserUI)
    fun deleteUser(userUI: UserUI)
    fun updateUser(userUI: UserUI)
}
