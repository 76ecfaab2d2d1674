package com.cysalor.kotob.base.data.datasource.remote.network.retrofit

/**
 * a failed request: [kind] tells a missing connection from the server's errors
 */
class NAException(val kind: Kind, cause: Throwable? = null) : Exception(cause?.message, cause) {

    enum class Kind { SERVER, UNEXPECTED, INTERNET, TIMEOUT }
}
