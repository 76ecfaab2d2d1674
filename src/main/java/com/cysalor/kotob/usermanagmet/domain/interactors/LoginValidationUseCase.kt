/*
 * Checks the login form before any request is made. Both fields are always checked, so one failure
 * reports every problem at once in a map keyed by field name. In that map, an empty value means
 * the field passed.
 */
package com.cysalor.kotob.usermanagmet.domain.interactors

import com.cysalor.kotob.base.domain.interactor.SingleUseCase
import com.cysalor.kotob.core.extension.isValidEmail
import com.cysalor.kotob.usermanagmet.domain.entity.params.LoginValidationParam
import com.cysalor.kotob.usermanagmet.domain.exaption.ValidationException
import io.reactivex.Single
import javax.inject.Inject

/**
 * passes the login form on when the e-mail is given and valid and the password is given, else fails with [ValidationException]
 */
class LoginValidationUseCase @Inject constructor() : SingleUseCase<LoginValidationParam, LoginValidationParam>() {

    /**
     * fromCallable runs the checks only on subscription, and a thrown ValidationException becomes
     * the Single's error instead of escaping build.
     */
    override fun build(params: LoginValidationParam): Single<LoginValidationParam> = Single.fromCallable {
        val errors = mapOf(
            "EMAIL" to emailError(params.email),
            "PASSWORD" to if (params.password.isEmpty()) "EMPTY" else ""
        )
        // For example, email "" and password "" give {EMAIL=EMPTY, PASSWORD=EMPTY}, and the call
        // fails with both errors.
        if (errors.values.any { it.isNotEmpty() }) throw ValidationException(errors)
        params
    }

    companion object {
        /**
         * Shared with registration. "" gives EMPTY before isValidEmail is consulted, while " " is
         * not empty and so goes on to isValidEmail.
         */
        fun emailError(email: String) = when {
            email.isEmpty() -> "EMPTY"
            !email.isValidEmail() -> "INVALID"
            else -> ""
        }
    }
}
