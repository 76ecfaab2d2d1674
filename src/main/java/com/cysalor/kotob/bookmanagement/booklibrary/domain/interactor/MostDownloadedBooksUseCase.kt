/*
 * Use case for the most-downloaded book list. build hands the BookParam straight to the repository
 * and returns its Single unchanged.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.domain.interactor

import com.cysalor.kotob.base.domain.interactor.SingleUseCase
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam

import io.reactivex.Single

import javax.inject.Inject

class MostDownloadedBooksUseCase @Inject constructor(
    private val booksRepository: BooksRepository
) : SingleUseCase<BookParam, List<BookEntity>>() {
    /**
     * Nothing is mapped, cached or recovered here, so subscribers see the repository's emission or
     * error exactly as produced.
     */
    override fun build(params: BookParam): Single<List<BookEntity>> =
        booksRepository.getMostDownloadedBooks(params)
}
