/*
 * Turns a search string into one list of matching book entities by passing it straight to the
 * books repository, which does the searching; no filtering or mapping happens here.
 */
package com.cysalor.kotob.bookmanagement.booksearch.domain.interactor

import com.cysalor.kotob.base.domain.interactor.SingleUseCase
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository
import io.reactivex.Single
import javax.inject.Inject

class BookSearchUseCase @Inject constructor(private val booksRepository: BooksRepository) : SingleUseCase<String, List<BookEntity>>() {

    override fun build(params: String): Single<List<BookEntity>> {
        return booksRepository.getRequiredBook(params)
    }
}
