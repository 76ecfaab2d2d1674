/*
 * Keeps one user in the shared preferences as three string entries, one per UserUI field. getUser
 * always builds a UserUI, and fields never saved, or cleared, read as empty strings. saveUser
 * overwrites and clearUser removes the same three keys, each in its own edit.
 */
package com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference

import com.cysalor.kotob.base.data.datasource.local.SharedPreferenceImpl
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI

import javax.inject.Inject

class UserCacheSharedPreference @Inject constructor(private val sharedPreferences: SharedPreferenceImpl) {

    fun getUser(): UserUI = UserUI(
        sharedPreferences.getString(USER_NAME),
        sharedPreferences.getString(USER_EMAIL),
        sharedPreferences.getString(USER_TOKEN)
    )

    fun saveUser(userUI: UserUI) {
        sharedPreferences.putString(USER_NAME, userUI.userName)
        sharedPreferences.putString(USER_EMAIL, userUI.userEmail)
        sharedPreferences.putString(USER_TOKEN, userUI.userToken)
    }

    fun clearUser() {
        sharedPreferences.remove(USER_NAME)
        sharedPreferences.remove(USER_EMAIL)
        sharedPreferences.remove(USER_TOKEN)
    }

    companion object {
        private const val USER_NAME = "userName"
        private const val USER_EMAIL = "userEmail"
        private const val USER_TOKEN = "userToken"
    }
}
