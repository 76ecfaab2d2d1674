/*
 * Has Dagger generate an injector for each of the three fragments, so the hosting activity's
 * DispatchingAndroidInjector can inject them; the methods are never called directly, only read by
 * Dagger's code generator.
 */
package com.cysalor.kotob.usermanagmet.presentation.di

import com.cysalor.kotob.usermanagmet.presentation.view.fragment.ForgotPasswordFragment
import com.cysalor.kotob.usermanagmet.presentation.view.fragment.LoginFragment
import com.cysalor.kotob.usermanagmet.presentation.view.fragment.RegistrationFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@Suppress("unused")
abstract class UsermanagmentFragmentModule {

    @ContributesAndroidInjector
    abstract fun bindUserLoginFragment(): LoginFragment

    @ContributesAndroidInjector
    abstract fun bindForgotFragment(): ForgotPasswordFragment

    @ContributesAndroidInjector
    abstract fun bindRegistrationFragment(): RegistrationFragment



}
