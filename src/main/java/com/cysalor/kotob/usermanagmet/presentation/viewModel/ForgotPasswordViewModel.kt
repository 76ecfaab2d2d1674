package com.cysalor.kotob.usermanagmet.presentation.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cysalor.kotob.base.presentation.viewmodel.BaseViewModel
import com.cysalor.kotob.core.extension.publishToObservableResource
import com.cysalor.kotob.usermanagmet.domain.entity.UserManagementEntity
import com.cysalor.kotob.usermanagmet.domain.interactors.ForgotPasswordUseCase
import com.cysalor.kotob.usermanagmet.domain.interactors.LoginValidationUseCase
import com.cysalor.observableresource.ObservableResource
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(private val forgotPassword: ForgotPasswordUseCase) : BaseViewModel() {

    /** a new resource for each request, as the screen observes each one it asks for */
    fun forgotPassword(email: String): ObservableResource<UserManagementEntity> {
        val resource = ObservableResource<UserManagementEntity>()
        compositeDisposable.add(forgotPassword.build(email).publishToObservableResource(resource))
        return resource
    }

    /** "EMPTY", "INVALID" or "VALID"; a new live data for each check, as the screen observes each one it asks for */
    fun validateEmail(email: String): LiveData<String> =
        MutableLiveData(LoginValidationUseCase.emailError(email).ifEmpty { "VALID" })
}
