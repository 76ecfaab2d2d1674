/*
 * Declares the four POST endpoints of the user-account API for Retrofit. Each sends the given body
 * unchanged and decodes the reply into the same response type as a Single.
 */
package com.cysalor.kotob.usermanagmet.data.datasource.remote.network.retrofit

import com.cysalor.kotob.usermanagmet.data.datasource.remote.model.UserManagementResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface UserManagementApiService {

    /**
     * The paths have no leading slash, so Retrofit resolves them under the base URL's own path,
     * not under its host root.
     */
    @POST("cbx/kalimat/user/resend/return.type/json/")
    fun resend(@Body body: RequestBody): Single<UserManagementResponse>

    @POST("cbx/kalimat/user/register/return.type/json/")
    fun register(@Body body: RequestBody): Single<UserManagementResponse>

    @POST("cbx/kalimat/user/forgetpassword/return.type/json/")
    fun forgetpassword(@Body body: RequestBody): Single<UserManagementResponse>

    @POST("cbx/kalimat/user/login/return.type/json/")
    fun login(@Body body: RequestBody): Single<UserManagementResponse>
}
