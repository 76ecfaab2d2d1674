/*
 * Carries an email and a password, both required, non-null and mutable.
 */
package com.cysalor.kotob.usermanagmet.domain.entity.params

data class LoginParam(
    var email: String,
    var password: String
)
