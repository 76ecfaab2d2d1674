/*
 * Declares the account operations for registration, login, resending, password recovery and
 * keeping the signed-in user; every call except addUser, updateUser and deleteUser returns an
 * RxJava Single that emits one result or an error.
 */
package com.cysalor.kotob.usermanagmet.domain.repository

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.usermanagmet.domain.entity.UserManagementEntity
import com.cysalor.kotob.usermanagmet.domain.entity.params.LoginParam
import com.cysalor.kotob.usermanagmet.domain.entity.params.RegisterParam
import io.reactivex.Single

interface UserManagementRepository {

    fun register(registerParam: RegisterParam): Single<UserManagementEntity>
    fun saveUserData(userUI: UserUI): Single<Boolean>
    fun removeUserData(): Single<Boolean>
    fun getLoggedInUserData(): Single<UserUI>

    fun resend(email: String): Single<UserManagementEntity>
    fun forgotPassword(email: String): Single<UserManagementEntity>
    fun login(loginParam: LoginParam): Single<UserManagementEntity>
    fun isLoggedInUser(): Single<Boolean>
    /**
     * addUser, updateUser and deleteUser return nothing, so callers get no completion or error
     * signal from them.
     */
    fun addUser(userUI: UserUI)
    fun updateUser(userUI: UserUI)
    fun deleteUser(userUI: UserUI)
}
