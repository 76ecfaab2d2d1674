/*
 * An OkHttp interceptor that leaves requests with no matching String tag untouched.
 */
package com.cysalor.rxdownloadmanger.network

import okhttp3.Interceptor
import okhttp3.Response

/** Adds [headers] to the request tagged with [tag]. */
class HeadersOfRequest(private val tag: String, private val headers: Map<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Compares only the request's String tag; a request without one gives null here and is
        // passed on unchanged.
        if (request.tag(String::class.java) != tag) return chain.proceed(request)
        val builder = request.newBuilder()
        // header() replaces any existing value of that name instead of adding a second one.
        headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
