/*
 * Maps any error to the BookEntity given at construction, which fits RxJava's onErrorReturn.
 */
package com.cysalor.kotob.bookmanagement.basebook.data.repository

import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity

import io.reactivex.functions.Function

internal class BooksRepositoryImplRequiredBookFallback(private val bookEntity: BookEntity) : Function<Throwable, BookEntity> {

    /**
     * The throwable is not inspected, so every failure gets the same entity.
     */
    override fun apply(throwable: Throwable): BookEntity {
        return bookEntity
    }
}
