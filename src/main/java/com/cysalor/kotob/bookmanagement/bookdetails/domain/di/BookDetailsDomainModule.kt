/*
 * Dagger module that builds GetRelatedBooksUseCase from whatever BooksRepository the graph
 * provides.
 */
package com.cysalor.kotob.bookmanagement.bookdetails.domain.di

import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository
import com.cysalor.kotob.bookmanagement.bookdetails.domain.interactors.GetRelatedBooksUseCase

import dagger.Module
import dagger.Provides

@Module
class BookDetailsDomainModule {

    /**
     * Unscoped, so each request for the use case constructs a new instance.
     */
    @Provides
    fun getRelatedBooksUseCase(booksRepository: BooksRepository): GetRelatedBooksUseCase {
        return GetRelatedBooksUseCase(booksRepository)
    }

}
