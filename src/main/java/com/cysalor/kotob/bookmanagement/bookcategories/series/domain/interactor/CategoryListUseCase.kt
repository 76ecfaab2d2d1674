/*
 * Returns the list of series tags as a Single by passing the call straight to the repository, with
 * no mapping or filtering.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.domain.interactor

import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.model.SeriesTag
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository.BookCategorySeriesRepository

import io.reactivex.Single

import javax.inject.Inject

class CategoryListUseCase @Inject constructor(private val bookCategorySeriesRepository: BookCategorySeriesRepository) {
    fun getCategoryList(): Single<List<SeriesTag>> = bookCategorySeriesRepository.getSeriesTagsList()
}
