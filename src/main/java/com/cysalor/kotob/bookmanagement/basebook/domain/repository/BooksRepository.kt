/*
 * Declares the book data operations the domain layer depends on; each returns an RxJava Single, so
 * a caller receives one list of BookEntity or one URL string, or an error.
 */
package com.cysalor.kotob.bookmanagement.basebook.domain.repository

import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam

import io.reactivex.Single

interface BooksRepository {
    fun getRecentBooks(bookParam: BookParam): Single<List<BookEntity>>
    fun getMostDownloadedBooks(bookParam: BookParam): Single<List<BookEntity>>
    fun getRelatedBooks(bookID: String): Single<List<BookEntity>>
    fun getRemoteBookUrl(bookId: String): Single<String>
    fun getRequiredBook(query: String): Single<List<BookEntity>>
}
