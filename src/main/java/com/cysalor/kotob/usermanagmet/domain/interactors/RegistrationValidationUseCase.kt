/*
 * Checks the registration form in one pass and reports every field's result together in a
 * ValidationException's map. An empty value in the map means that field passed.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors

import com.cysalor.kotob.base.domain.interactor.SingleUseCase
import com.cysalor.kotob.core.extension.isValidPassword
import com.cysalor.kotob.core.extension.matches
import com.cysalor.kotob.usermanagmet.domain.entity.params.RegistrationValidationParam
import com.cysalor.kotob.usermanagmet.domain.exaption.ValidationException
import io.reactivex.Single
import javax.inject.Inject

/**
 * passes the registration form on when every field keeps the rules the form shows, else fails with [ValidationException]
 */
class RegistrationValidationUseCase @Inject constructor() : SingleUseCase<RegistrationValidationParam, RegistrationValidationParam>() {

    override fun build(params: RegistrationValidationParam): Single<RegistrationValidationParam> = Single.fromCallable {
        // The e-mail check reuses the login rule, so both forms report e-mail errors with the same
        // codes.
        val errors = with(params) {
            mapOf(
                "EMAIL" to LoginValidationUseCase.emailError(email),
                "FIRST_NAME" to if (firstName.isEmpty()) "EMPTY" else "",
                "LAST_NAME" to if (lastName.isEmpty()) "EMPTY" else "",
                "PASSWORD" to when {
                    // The empty check comes first, so an empty password reads EMPTY and never
                    // reaches isValidPassword.
                    password.isEmpty() -> "EMPTY"
                    !password.isValidPassword() -> "INVALID"
                    else -> ""
                },
                "CONFIRM_PASSWORD" to if (password.isNotEmpty() && !confirmPassword.matches(password)) "INVALID" else ""
            )
        }
        // The confirmation is only compared once a password is typed. For example, password ""
        // with confirm "x" gives PASSWORD=EMPTY and CONFIRM_PASSWORD "". A map with no errors lets
        // params pass through unchanged.
        if (errors.values.any { it.isNotEmpty() }) throw ValidationException(errors)
        params
    }
}
