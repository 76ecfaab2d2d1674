/*
 * Implements the user-management repository by splitting work between two sources. Account actions
 * (resend, register, forgot password, login) build a plain-text request body and send it through
 * the remote data source, then convert each reply with map() into a UserManagementEntity. Session
 * and stored-user calls are passed straight to the local data source. The four remote methods
 * share one requestBody field, and each call overwrites it before use.
 */
package com.cysalor.kotob.usermanagmet.data.repository

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.usermanagmet.data.datasource.local.UserManagementLocalDataSource
import com.cysalor.kotob.usermanagmet.data.datasource.remote.UserManagementRemoteDataSource
import com.cysalor.kotob.usermanagmet.data.datasource.remote.model.mapper.map
import com.cysalor.kotob.usermanagmet.domain.entity.UserManagementEntity
import com.cysalor.kotob.usermanagmet.domain.entity.params.LoginParam
import com.cysalor.kotob.usermanagmet.domain.entity.params.RegisterParam
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

class UserManagementRepositoryImpl @Inject constructor(
    private val userManagementRemoteDataSource: UserManagementRemoteDataSource,
    private val userManagementLocalDataSource: UserManagementLocalDataSource
) : UserManagementRepository {

    /**
     * Holds the body built by the most recent remote call. Being lateinit, it has no value until
     * one of the four remote methods runs, and each of them replaces it before passing it on.
     */
    private lateinit var requestBody: RequestBody

    override fun resend(email: String): Single<UserManagementEntity> {
        requestBody = RequestBody.create(
            MediaType.parse("text/plain"),
            ("email=$email")
        )
        // The reply is converted with map() inside the Single, so an error from the remote call
        // reaches the subscriber unchanged and map() is never applied to it.
        return userManagementRemoteDataSource.resend(requestBody).map { user ->
            user.map()
        }
    }

    override fun register(registerParam: RegisterParam): Single<UserManagementEntity> {

        requestBody = RequestBody.create(
            MediaType.parse("text/plain"),
            ("email=" + registerParam.email + "\npassword=" + registerParam.password + "\nscreenName=" + registerParam.screenname)
        )
        return userManagementRemoteDataSource.register(requestBody).map { user ->
            user.map()
        }
    }

    /**
     * Builds the same email-only body as resend but sends it to the forgetpassword call of the
     * remote source.
     */
    override fun forgotPassword(email: String): Single<UserManagementEntity> {
        requestBody = RequestBody.create(
            MediaType.parse("text/plain"),
            ("email=$email")
        )
        return userManagementRemoteDataSource.forgetpassword(requestBody).map { user ->
            user.map()
        }

    }

    override fun login(loginParam: LoginParam): Single<UserManagementEntity> {
        // Uses the same key=value layout as register, but with only the email and password lines.
        requestBody = RequestBody.create(
            MediaType.parse("text/plain"),
            ("email=" + loginParam.email + "\npassword=" + loginParam.password)
        )
        return userManagementRemoteDataSource.login(requestBody).map { user ->
            user.map()
        }
    }

    /**
     * This and the local methods below return what the local source returns, with no mapping.
     */
    override fun isLoggedInUser(): Single<Boolean> {
        return userManagementLocalDataSource.isLoggedInUser()
    }

    override fun getLoggedInUserData(): Single<UserUI> {
        return userManagementLocalDataSource.getLoggedInUserData()
    }

    override fun saveUserData(userUI: UserUI): Single<Boolean> {
        return userManagementLocalDataSource.addUserData(userUI)
    }

    override fun removeUserData(): Single<Boolean> {
        return userManagementLocalDataSource.removeUserData()
    }

    /**
     * addUser, deleteUser and updateUser return nothing, so callers get no result or error signal
     * back through this class.
     */
    override fun addUser(userUI: UserUI) {
        userManagementLocalDataSource.addUser(userUI)
    }

    override fun deleteUser(userUI: UserUI) {
        userManagementLocalDataSource.deleteUser(userUI)
    }

    override fun updateUser(userUI: UserUI) {
        userManagementLocalDataSource.updateUser(userUI)
    }

}
