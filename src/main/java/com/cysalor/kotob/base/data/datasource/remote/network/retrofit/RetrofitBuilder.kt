/*
 * Builds a Retrofit client: Gson converts bodies, a wrapped RxJava2 call adapter turns failures of
 * Single calls into NAException, and an OkHttp interceptor may move each request to another server
 * named by a system property.
 */
package com.cysalor.kotob.base.data.datasource.remote.network.retrofit

import io.reactivex.Single
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException

object RetrofitBuilder {

    private const val BASE_URL = "https://api.hindawi.org/"

    /** the system property that sends every request to another scheme, host and port, the path kept */
    const val API_URL_PROPERTY = "kotob.api.url"

    /**
     * Each call builds a new Retrofit and OkHttpClient; RxJava2CallAdapterFactory.create() runs
     * requests synchronously on the subscribing thread.
     */
    fun create(): Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(redirect(chain.request().url())).build())
        }.build())
        .addCallAdapterFactory(NAExceptionCallAdapterFactory(RxJava2CallAdapterFactory.create()))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private fun redirect(url: HttpUrl): HttpUrl {
        // Read on every request; when the property is unset or not a parsable URL, the request
        // keeps its own URL.
        val target = System.getProperty(API_URL_PROPERTY)?.let { HttpUrl.parse(it) } ?: return url
        // Port is always set: a target without one gives its scheme's default, 80 for http and 443
        // for https.
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build()
    }

    private fun toNAException(error: Throwable): Throwable = when (error) {
        is NAException -> error
        is SocketTimeoutException -> NAException(NAException.Kind.TIMEOUT, error)
        is IOException -> NAException(NAException.Kind.INTERNET, error)
        is HttpException -> NAException(NAException.Kind.SERVER, error)
        else -> NAException(NAException.Kind.UNEXPECTED, error)
    }

    /**
     * hands every failure of a request to its subscribers as [NAException]
     */
    private class NAExceptionCallAdapterFactory(private val rxFactory: RxJava2CallAdapterFactory) : CallAdapter.Factory() {

        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Null when the RxJava2 factory declines the return type, so Retrofit moves on to its
            // next factory.
            @Suppress("UNCHECKED_CAST")
            val adapter = rxFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
            return object : CallAdapter<Any, Any> {
                override fun responseType(): Type = adapter.responseType()

                // every service of the app answers with a Single
                override fun adapt(call: Call<Any>): Any = when (val rx = adapter.adapt(call)) {
                    is Single<*> -> rx.onErrorResumeNext { Single.error(toNAException(it)) }
                    else -> rx
                }
            }
        }
    }
}
