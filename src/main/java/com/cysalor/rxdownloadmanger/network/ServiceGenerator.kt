/*
 * Builds a Retrofit service for the downloader on an OkHttp client of its own, with a Gson
 * converter and an RxJava 2 call adapter.
 */
package com.cysalor.rxdownloadmanger.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ServiceGenerator {

    // every call carries an absolute @Url
    private const val BASE_URL = "http://localhost/"

    // synchronous adapter: the worker downloads on its own thread
    fun <S> createService(serviceClass: Class<S>, headersOfRequest: HeadersOfRequest?): S {
        // Only the read timeout is raised, to 60 seconds; the connect and write timeouts keep
        // OkHttp's 10-second defaults.
        val client = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS)
        // The header interceptor is optional; with null, requests carry only their own headers.
        headersOfRequest?.let { client.addInterceptor(it) }
        // A new client and a new Retrofit are built on every call, so callers keep the returned
        // service rather than create one per request.
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }
}
