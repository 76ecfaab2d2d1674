/*
 * Holds an email and a password with no defaults, so both must be supplied.
 */
package com.cysalor.kotob.usermanagmet.domain.entity.params

data class LoginValidationParam(
    var email: String,
    var password: String
)
