/*
 * Puts UserDataViewModel into Dagger's ViewModel map under its class via ViewModelKey; @Binds only
 * aliases the type, so UserDataViewModel must itself be injectable.
 */
package com.cysalor.kotob.base.presentation.di

import androidx.lifecycle.ViewModel
import com.cysalor.kotob.base.di.qualifier.ViewModelKey
import com.cysalor.kotob.usermanagmet.presentation.viewModel.UserDataViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BasePresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(UserDataViewModel::class)
    abstract fun bindUserDataViewModel(userDataViewModel: UserDataViewModel): ViewModel
}
