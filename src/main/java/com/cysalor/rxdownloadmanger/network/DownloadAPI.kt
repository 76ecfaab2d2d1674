/*
 * Retrofit calls that fetch a file from a full URL, by GET or by POST with a map body; the Range
 * header asks for a byte range so a download can resume, and the Tag is attached to the request.
 */
package com.cysalor.rxdownloadmanger.network

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Tag
import retrofit2.http.Url

interface DownloadAPI {

    /**
     * Streaming leaves the body unbuffered, so a large file is read as it arrives.
     */
    @Streaming
    @GET
    fun downloadFile(@Url url: String, @Header("Range") range: String, @Tag tag: String): Single<Response<ResponseBody?>?>

    @Streaming
    @POST
    fun downloadFileWithPost(
        @Url url: String,
        @Header("Range") range: String,
        @Body body: Map<String, String>,
        @Tag tag: String
    ): Single<Response<ResponseBody?>?>
}
