/*
 * Adds view models to a Dagger multibound map of ViewModel keyed by class, so whatever injects
 * that map can look up each one by its class.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.presentaion.di

import androidx.lifecycle.ViewModel

import com.cysalor.kotob.base.di.qualifier.ViewModelKey
import com.cysalor.kotob.bookmanagement.bookcategories.series.presentaion.viewmodel.SeriesListViewModel
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.presentation.viewmodel.SubjectCategoryListViewModel
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.viewmodel.GetDownloadUrlViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BookCategorySeriesPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(SeriesListViewModel::class)
    abstract fun getSeriesListViewModel(seriesListViewModel: SeriesListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GetDownloadUrlViewModel::class)
    abstract fun getDownloadUrlViewModel(getDownloadUrlViewModel: GetDownloadUrlViewModel): ViewModel


    /**
     * The subjects view model is registered next to the series ones, so it is available wherever
     * this module is installed.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubjectCategoryListViewModel::class)
    abstract fun getSubjectCategoryListViewModel(subjectCategoryListViewModel: SubjectCategoryListViewModel): ViewModel

}
