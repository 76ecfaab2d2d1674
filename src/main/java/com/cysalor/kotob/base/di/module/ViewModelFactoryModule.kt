/*
 * Makes DaggerViewModelFactory the graph's ViewModelProvider.Factory, so every injected factory is
 * that Dagger-built class.
 */
package com.cysalor.kotob.base.di.module

import androidx.lifecycle.ViewModelProvider

import com.cysalor.kotob.base.presentation.viewmodel.DaggerViewModelFactory

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

    @Binds
    abstract fun bindDaggerViewModelFactory(factory: DaggerViewModelFactory): ViewModelProvider.Factory

}
