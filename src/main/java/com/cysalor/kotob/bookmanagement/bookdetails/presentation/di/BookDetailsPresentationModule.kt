/*
 * Registers RelatedBooksViewModel into Dagger's multibound ViewModel map under its own class key,
 * with Dagger building the instance through its @Inject constructor.
 */
package com.cysalor.kotob.bookmanagement.bookdetails.presentation.di

import androidx.lifecycle.ViewModel

import com.cysalor.kotob.base.di.qualifier.ViewModelKey
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.viewmodel.RelatedBooksViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class BookDetailsPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(RelatedBooksViewModel::class)
    abstract fun getRelatedBooks(relatedBooksViewModel: RelatedBooksViewModel): ViewModel

}
