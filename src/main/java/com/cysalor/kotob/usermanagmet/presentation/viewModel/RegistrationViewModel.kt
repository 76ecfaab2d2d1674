/*
 * Runs a registration form: each field check writes a status string ("VALID", "INVALID", "EMPTY")
 * into that field's LiveData, and register chains a validation use case into a registration use
 * case, reporting progress on a new ObservableResource. When validation fails with a
 * ValidationException, its per-field messages go into the same field LiveData rather than into the
 * resource's error. resend connects a mail use case to its own resource. Every subscription is
 * kept in compositeDisposable from BaseViewModel.
 */
package com.cysalor.kotob.usermanagmet.presentation.viewModel

import androidx.lifecycle.MutableLiveData
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException
import com.cysalor.kotob.base.presentation.viewmodel.BaseViewModel
import com.cysalor.kotob.core.extension.applyAsyncSchedulers
import com.cysalor.kotob.core.extension.isValidEmail
import com.cysalor.kotob.core.extension.isValidPassword
import com.cysalor.kotob.core.extension.matches
import com.cysalor.kotob.core.extension.publishToObservableResource
import com.cysalor.kotob.usermanagmet.domain.entity.UserManagementEntity
import com.cysalor.kotob.usermanagmet.domain.entity.params.RegisterParam
import com.cysalor.kotob.usermanagmet.domain.entity.params.RegistrationValidationParam
import com.cysalor.kotob.usermanagmet.domain.exaption.ValidationException
import com.cysalor.kotob.usermanagmet.domain.interactors.RegistrationUsecase
import com.cysalor.kotob.usermanagmet.domain.interactors.RegistrationValidationUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.ResendMailUseCase
import com.cysalor.observableresource.ObservableResource
import javax.inject.Inject

class RegistrationViewModel @Inject
constructor(
    private val registerUseCase: RegistrationUsecase,
    private val resendMailUseCase: ResendMailUseCase,
    private val registrationValidationUseCase: RegistrationValidationUseCase
) : BaseViewModel() {

    // Each field holder keeps only the latest status; both the validate methods and
    // handelValidationException write here, so whichever runs last decides what the screen shows.
    var emailValidation = MutableLiveData<String>()
    var passwordValidation = MutableLiveData<String>()
    var confirmPasswordValidation = MutableLiveData<String>()
    var firstNameValidation = MutableLiveData<String>()
    var lastNameValidation = MutableLiveData<String>()

    // Emptiness is checked before format, so "" yields "EMPTY" and never "INVALID".
    fun validatePassword(password: String) {
        if (password.isNotEmpty())
            if (password.isValidPassword())
                passwordValidation.value = "VALID"
            else passwordValidation.value = "INVALID"
        else passwordValidation.value = "EMPTY"
    }

    // Confirm is compared only when password is non-empty; with an empty password the result is
    // "VALID" whatever confirmPassword holds.
    fun validateConfirmPassword(password: String, confirmPassword: String) {
        if (password.isNotEmpty())
            if (confirmPassword.matches(password))
                confirmPasswordValidation.value = "VALID"
            else confirmPasswordValidation.value = "INVALID"
        else confirmPasswordValidation.value = "VALID"
    }

    fun validateEmail(email: String) {
        if (email.isNotEmpty())
            if (email.isValidEmail())
                emailValidation.value = "VALID"
            else emailValidation.value = "INVALID"
        else emailValidation.value = "EMPTY"
    }

    // Names are only checked for being non-empty, and isNotEmpty does not trim, so " " counts as
    // "VALID".
    fun validateFirstName(firstName: String) {
        if (firstName.isNotEmpty())
            firstNameValidation.value = "VALID"
        else firstNameValidation.value = "EMPTY"

    }

    fun validateLastName(lastName: String) {
        if (lastName.isNotEmpty())
            lastNameValidation.value = "VALID"
        else lastNameValidation.value = "EMPTY"
    }

    // Returns a new resource per call, so each request is observed on its own; the result arrives
    // later through the subscription.
    fun register(email: String, password: String, firstName: String, lastName:String, confirmPassword: String): ObservableResource<UserManagementEntity> {
        val mUserRegister = ObservableResource<UserManagementEntity>() // one per request: the screen observes each
        val registrationValidationParam = RegistrationValidationParam(firstName,lastName,email,password,confirmPassword)
        // Loading is set before the chain is subscribed, so an observer sees loading before any
        // result or error.
        mUserRegister.loading.value = true
        // Registration only runs if validation emits; its output is turned into a RegisterParam by
        // the companion map, then flatMap hands it to registerUseCase.
        val single = registrationValidationUseCase.build(registrationValidationParam).map { registerValidationParam -> map(registerValidationParam) }.flatMap { param ->
            registerUseCase.build(param)
        }
        compositeDisposable.add(single.applyAsyncSchedulers().subscribe(
            {
                // Loading is cleared before the value is set, in both branches.
                mUserRegister.loading.value = false
                mUserRegister.value = it },
            {
                mUserRegister.loading.value = false
                // NAException is passed on unchanged; a ValidationException updates the field
                // LiveData and leaves the resource's error unset; any other throwable is wrapped
                // as UNEXPECTED.
                if (it is NAException)
                    mUserRegister.error.setValue(it)
                else if (it is ValidationException) handelValidationException(it)
                else mUserRegister.error.setValue(NAException(NAException.Kind.UNEXPECTED, it))
            }))
        return mUserRegister
    }

    fun resend(email: String): ObservableResource<UserManagementEntity> {
        val mUserResend = ObservableResource<UserManagementEntity>()
        compositeDisposable.add(resendMailUseCase.build(email).publishToObservableResource(mUserResend))
        return mUserResend
    }

    // Only keys with a non-null, non-empty message overwrite their field; a missing key leaves
    // that field's earlier status in place.
    private fun handelValidationException(validationException: ValidationException) {

        if (validationException.errors["EMAIL"] != null && validationException.errors["EMAIL"] != "")
            emailValidation.value = validationException.errors["EMAIL"]

        if (validationException.errors["FIRST_NAME"] != null && validationException.errors["FIRST_NAME"] != "")
            firstNameValidation.value = validationException.errors["FIRST_NAME"]

        if (validationException.errors["LAST_NAME"] != null && validationException.errors["LAST_NAME"] != "")
            lastNameValidation.value = validationException.errors["LAST_NAME"]

        if (validationException.errors["PASSWORD"] != null && validationException.errors["PASSWORD"] != "")
            passwordValidation.value = validationException.errors["PASSWORD"]

        if (validationException.errors["CONFIRM_PASSWORD"] != null && validationException.errors["CONFIRM_PASSWORD"] != "")
            confirmPasswordValidation.value = validationException.errors["CONFIRM_PASSWORD"]
    }

    companion object {


        /**
         * Email and password pass through, confirmPassword is dropped, and the names are joined
         * with one space, e.g. "Ann" and "Lee" become "Ann Lee".
         */
        fun map(registrationValidationParam: RegistrationValidationParam): RegisterParam {
            return RegisterParam(registrationValidationParam.email, registrationValidationParam.password, registrationValidationParam.firstName + " " + registrationValidationParam.lastName)

        }
    }
}
