/*
 * Dagger module that adds both book-list view models to a multibound ViewModel map keyed by their
 * class, so code holding that map can find each one by class.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.presentation.di

import androidx.lifecycle.ViewModel

import com.cysalor.kotob.base.di.qualifier.ViewModelKey
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.viewmodel.MostDownloadedBooksViewModel
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.viewmodel.RecentBooksViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MainBooksPresentationModule {
    @IntoMap
    @ViewModelKey(MostDownloadedBooksViewModel::class)
    @Binds
    abstract fun getMostDownloadedBooksViewModel(mostDownloadedBooksViewModel: MostDownloadedBooksViewModel): ViewModel

    /**
     * Map keys must be unique: a second binding keyed on RecentBooksViewModel would fail at
     * compile time.
     */
    @IntoMap
    @ViewModelKey(RecentBooksViewModel::class)
    @Binds
    abstract fun getRecentBooksViewModel(recentBooksViewModel: RecentBooksViewModel): ViewModel

}
