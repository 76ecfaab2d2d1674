/*
 * Puts four ViewModels into a Dagger multibound map keyed by their class, so whatever receives
 * that map can create each one by class lookup. @Binds only aliases the concrete type to
 * ViewModel, so each concrete ViewModel needs its own Dagger binding, such as an @Inject
 * constructor.
 */
package com.cysalor.kotob.usermanagmet.presentation.di

import androidx.lifecycle.ViewModel
import com.cysalor.kotob.base.di.qualifier.ViewModelKey
import com.cysalor.kotob.usermanagmet.presentation.viewModel.ForgotPasswordViewModel
import com.cysalor.kotob.usermanagmet.presentation.viewModel.LoginViewModel
import com.cysalor.kotob.usermanagmet.presentation.viewModel.RegistrationValidationViewModel
import com.cysalor.kotob.usermanagmet.presentation.viewModel.RegistrationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class UserManagementPresentationModule {

    /**
     * Each key must be unique in the graph, and binding the same class twice into this map fails
     * when Dagger generates code.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun getLoginViewModel(loginViewModel: LoginViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    abstract fun getForgotPasswordViewModel(forgotPasswordViewModel: ForgotPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegistrationViewModel::class)
    abstract fun getRegistrationViewModel(registrationViewModel: RegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegistrationValidationViewModel::class)
    abstract fun getRegistrationValidationViewModel(validationViewModel: RegistrationValidationViewModel): ViewModel

}
