/*
 * Checks registration fields one at a time and writes "VALID", "INVALID" or "EMPTY" into a
 * LiveData for each field. Most validators return their LiveData so a caller can observe it. Email
 * is the exception: its LiveData is public and validateEmail returns nothing. The class is open
 * and the other holders are protected, so subclasses can use them.
 */
package com.cysalor.kotob.usermanagmet.presentation.viewModel

import androidx.lifecycle.MutableLiveData
import com.cysalor.kotob.base.presentation.viewmodel.BaseViewModel
import com.cysalor.kotob.core.extension.isValidEmail
import com.cysalor.kotob.core.extension.isValidPassword
import com.cysalor.kotob.core.extension.matches
import javax.inject.Inject

open class RegistrationValidationViewModel @Inject constructor() : BaseViewModel() {

    var emailValidation = MutableLiveData<String>()
    /**
     * Protected, so outside code reaches this state only through the LiveData that
     * validatePassword returns.
     */
    protected var passwordValidation = MutableLiveData<String>()
    protected var confirmPasswordValidation = MutableLiveData<String>()
    protected var firstNameValidation = MutableLiveData<String>()
    protected var lastNameValidation = MutableLiveData<String>()

    fun validatePassword(password: String): MutableLiveData<String> {
        if (password.isNotEmpty()) {
            // Emptiness wins over format, so "" gives "EMPTY" and never "INVALID".
            if (password.isValidPassword())
                passwordValidation.value = "VALID"
            else
                passwordValidation.value = "INVALID"
        } else
            passwordValidation.value = "EMPTY"
        return passwordValidation
    }

    fun validateConfirmPassword(
        password: String,
        confirmPassword: String
    ): MutableLiveData<String> {
        // An empty password makes the confirmation "VALID" whatever was typed; for example, ("",
        // "abc") gives "VALID", and validatePassword reports the empty password instead.
        if (password.isNotEmpty()) {
            if (confirmPassword.matches(password))
                confirmPasswordValidation.value = "VALID"
            else
                confirmPasswordValidation.value = "INVALID"
        } else
            confirmPasswordValidation.value = "VALID"
        return confirmPasswordValidation

    }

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
     * Only emptiness is checked, so " " counts as "VALID"; validateLastName follows the same rule.
     */
    fun validateFirstName(firstName: String): MutableLiveData<String> {
        if (firstName.isNotEmpty()) {
            firstNameValidation.value = "VALID"
        } else
            firstNameValidation.value = "EMPTY"

        return firstNameValidation
    }

    fun validateLastName(lastName: String): MutableLiveData<String> {
        if (lastName.isNotEmpty()) {
            lastNameValidation.value = "VALID"
        } else
            lastNameValidation.value = "EMPTY"
        return lastNameValidation
    }


}
