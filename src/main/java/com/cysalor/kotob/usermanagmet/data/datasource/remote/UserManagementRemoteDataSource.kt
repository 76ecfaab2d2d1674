/*
 * Forwards each of the four user-account calls unchanged to the Retrofit service it is built with.
 * Callers get the service's Single of the raw reply as is; nothing is mapped, cached or checked on
 * the way.
 */
package com.cysalor.kotob.usermanagmet.data.datasource.remote

import com.cysalor.kotob.usermanagmet.data.datasource.remote.model.UserManagementResponse
import com.cysalor.kotob.usermanagmet.data.datasource.remote.network.retrofit.UserManagementApiService

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.RequestBody

class UserManagementRemoteDataSource @Inject constructor(private val userManagementApi: UserManagementApiService) {

    fun resend(body: RequestBody): Single<UserManagementResponse> = userManagementApi.resend(body)

    fun register(body: RequestBody): Single<UserManagementResponse> = userManagementApi.register(body)

    fun forgetpassword(body: RequestBody): Single<UserManagementResponse> = userManagementApi.forgetpassword(body)

    fun login(body: RequestBody): Single<UserManagementResponse> = userManagementApi.login(body)
}
