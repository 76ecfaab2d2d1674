/*
 * Tells Dagger to build BookSearchUseCase from the injected BooksRepository, so any code that asks
 * for the search use case receives one.
 */
package com.cysalor.kotob.bookmanagement.booksearch.domain.di

import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository
import com.cysalor.kotob.bookmanagement.booksearch.domain.interactor.BookSearchUseCase
import dagger.Module
import dagger.Provides

@Module
class BookSearchDomainModule {

    @Provides
    fun getRequiredBook(booksRepository: BooksRepository): BookSearchUseCase =
            BookSearchUseCase(booksRepository)

}
