/*
 * Supplies the Dagger graph with the use cases for the series and subjects screens. Each one is
 * built around the single BookCategorySeriesRepository binding, which the graph must provide from
 * somewhere else.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.domain.di

import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.interactor.CategoryListUseCase
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.interactor.SeriesListUseCase
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository.BookCategorySeriesRepository
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.domain.interactor.GetSubjectTagsUseCase
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.domain.interactor.SubjectBookListUseCase

import dagger.Module
import dagger.Provides

/**
 * None of the methods has a scope annotation, so Dagger calls the matching method for every
 * injection and each consumer gets a new use case.
 */
@Module
class BookCategorySeriesDomainModule {
    @Provides
    fun getCategoryListUseCase(bookCategorySeriesRepository: BookCategorySeriesRepository): CategoryListUseCase {
        return CategoryListUseCase(bookCategorySeriesRepository)
    }

    @Provides
    fun getSeriesListUseCase(bookCategorySeriesRepository: BookCategorySeriesRepository): SeriesListUseCase {
        return SeriesListUseCase(bookCategorySeriesRepository)
    }


    /**
     * The subjects use cases are also built from the series repository, because that interface
     * declares the subject tag and subject book calls as well.
     */
    @Provides
    fun getSubjectCategoryListUseCase(bookCategorySeriesRepository: BookCategorySeriesRepository): GetSubjectTagsUseCase {
        return GetSubjectTagsUseCase(bookCategorySeriesRepository)
    }

    @Provides
    fun getSubjectBookListUseCase(bookCategorySeriesRepository: BookCategorySeriesRepository): SubjectBookListUseCase {
        return SubjectBookListUseCase(bookCategorySeriesRepository)
    }
}
