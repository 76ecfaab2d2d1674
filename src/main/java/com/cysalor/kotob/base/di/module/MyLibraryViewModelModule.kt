/*
 * Registers two library ViewModels in Dagger's ViewModel map, keyed by class, so a map-backed
 * factory can create either on request. Dagger must be able to construct each bound class, and a
 * repeated key fails compilation.
 */
package com.cysalor.kotob.base.di.module

import androidx.lifecycle.ViewModel

import com.cysalor.kotob.base.di.qualifier.ViewModelKey
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.BookActionsViewModel
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.MyBookLibraryViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MyLibraryViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BookActionsViewModel::class)
    abstract fun getBookViewModel(bookActionsViewModel: BookActionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyBookLibraryViewModel::class)
    abstract fun getMyBookLibraryViewModel(myBookLibraryViewModel: MyBookLibraryViewModel): ViewModel
}
