/*
 * Runs a login form through a validation use case, converts the result into a LoginParam and
 * passes it to the login use case. Each call reports loading, result or error on a fresh
 * ObservableResource. A rule failure is not reported as an error: its messages go into
 * emailValidation and passwordValidation. The local validators write "VALID", "INVALID" or "EMPTY"
 * into the same LiveData. Both login and resend add their subscription to the inherited
 * compositeDisposable.
 */
package com.cysalor.kotob.usermanagmet.presentation.viewModel

import androidx.lifecycle.MutableLiveData
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException
import com.cysalor.kotob.base.presentation.viewmodel.BaseViewModel
import com.cysalor.kotob.core.extension.applyAsyncSchedulers
import com.cysalor.kotob.core.extension.isValidEmail
import com.cysalor.kotob.core.extension.publishToObservableResource
import com.cysalor.kotob.usermanagmet.domain.entity.UserManagementEntity
import com.cysalor.kotob.usermanagmet.domain.entity.params.LoginParam
import com.cysalor.kotob.usermanagmet.domain.entity.params.LoginValidationParam
import com.cysalor.kotob.usermanagmet.domain.exaption.ValidationException
import com.cysalor.kotob.usermanagmet.domain.interactors.LoginUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.LoginValidationUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.ResendMailUseCase
import com.cysalor.observableresource.ObservableResource
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val loginValidationUseCase: LoginValidationUseCase,
    private val resendMailUseCase: ResendMailUseCase
) : BaseViewModel() {

    /**
     * Holds "VALID", "INVALID" or "EMPTY" from validateEmail, or the EMAIL message from a failed
     * login validation.
     */
    var emailValidation = MutableLiveData<String>()
    var passwordValidation = MutableLiveData<String>()


    fun login(email: String, password: String): ObservableResource<UserManagementEntity> {
        val mUserLogin = ObservableResource<UserManagementEntity>() // one per request: the screen observes each
        val loginValidationParam = LoginValidationParam(email, password)
        // Set before subscribing; both the success and the failure handler set it back to false.
        mUserLogin.loading.value = true
        compositeDisposable.add(loginValidationUseCase.build(loginValidationParam)
            .map { map(it) }
            .flatMap { loginUseCase.build(it) }
            .applyAsyncSchedulers()
            .subscribe({
                mUserLogin.loading.value = false
                mUserLogin.value = it
            }, {
                // This is cleared first because the ValidationException branch sets no error, and
                // the screen still needs to see loading end.
                mUserLogin.loading.value = false
                // A form failing its rules marks its fields; any other failure is shown as unexpected
                when (it) {
                    is NAException -> mUserLogin.error.value = it
                    is ValidationException -> handelValidationException(it)
                    else -> mUserLogin.error.value = NAException(NAException.Kind.UNEXPECTED, it)
                }
            }))
        return mUserLogin
    }

    /**
     * Unlike login, this sets no loading flag itself; the resource's states are left to
     * publishToObservableResource.
     */
    fun resend(email: String): ObservableResource<UserManagementEntity> {
        val mUserResend = ObservableResource<UserManagementEntity>()
        compositeDisposable.add(
            resendMailUseCase.build(email).publishToObservableResource(mUserResend)
        )
        return mUserResend
    }


    /**
     * Only emptiness is checked, so the password field never gets "INVALID" here.
     */
    fun validatePassword(password: String) {
        if (password.isNotEmpty()) {
            passwordValidation.value = "VALID"
        } else
            passwordValidation.value = "EMPTY"
    }

    /**
     * Emptiness is checked before format, so "" gives "EMPTY", not "INVALID".
     */
    fun validateEmail(email: String) {
        if (email.isNotEmpty()) {
            if (email.isValidEmail())
                emailValidation.value = "VALID"
            else
                emailValidation.value = "INVALID"
        } else
            emailValidation.value = "EMPTY"
    }

    /**
     * A missing or empty message leaves that field's last state unchanged; for example, errors
     * holding only EMAIL updates emailValidation alone.
     */
    private fun handelValidationException(validationException: ValidationException) {
        validationException.errors["EMAIL"]?.let { emailString ->
            if (emailString.isNotEmpty())
                emailValidation.value = emailString
        }
        validationException.errors["PASSWORD"]?.let { passwordString ->
            if (passwordString.isNotEmpty())
                passwordValidation.value = passwordString
        }
    }

    companion object {
        fun map(loginValidationParam: LoginValidationParam): LoginParam {
            return LoginParam(
                loginValidationParam.email,
                password = loginValidationParam.password
            )
        }
    }


}
