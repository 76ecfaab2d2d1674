/*
 * Registers SearchViewModel in Dagger's map of ViewModel classes under its own class key, so a
 * map-backed ViewModel factory can supply the injected instance.
 */
package com.cysalor.kotob.bookmanagement.booksearch.presentation.di

import androidx.lifecycle.ViewModel
import com.cysalor.kotob.base.di.qualifier.ViewModelKey
import com.cysalor.kotob.bookmanagement.booksearch.presentation.viewmodel.SearchViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module()
abstract class BookSearchPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    abstract fun getRequiredBook(viewModel: SearchViewModel): ViewModel

}
