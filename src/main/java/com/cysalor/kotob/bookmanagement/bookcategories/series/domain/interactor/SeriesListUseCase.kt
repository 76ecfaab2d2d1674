/*
 * Fetches the books for one series category as a Single from the repository, passing the category
 * number and BookParam through unchanged.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.domain.interactor

import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository.BookCategorySeriesRepository
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam

import io.reactivex.Single

import javax.inject.Inject

class SeriesListUseCase @Inject constructor(private val bookCategorySeriesRepository: BookCategorySeriesRepository) {

    /**
     * A repository error reaches the subscriber as the Single's error, because nothing here
     * catches or retries it.
     */
    fun getSeriesList(categoryItemNumber: String, bookParam: BookParam): Single<List<BookEntity>> {
        return bookCategorySeriesRepository.getSeriesBookList(categoryItemNumber, bookParam)
    }
}
