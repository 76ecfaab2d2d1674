/*
 * Holds five required strings: first name, last name, email, password and confirmPassword.
 */
package com.cysalor.kotob.usermanagmet.domain.entity.params

data class RegistrationValidationParam(
    var firstName: String,
    var lastName: String,
    var email: String,
    var password: String,
    var confirmPassword: String
)
