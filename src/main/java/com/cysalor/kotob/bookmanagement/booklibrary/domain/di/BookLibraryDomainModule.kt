/*
 * Dagger module that builds the two book-list use cases from the BooksRepository the graph
 * supplies. Neither method is scoped, so each injection gets a new use case instance.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.domain.di

import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository
import com.cysalor.kotob.bookmanagement.booklibrary.domain.interactor.MostDownloadedBooksUseCase
import com.cysalor.kotob.bookmanagement.booklibrary.domain.interactor.RecentBooksUseCase

import dagger.Module
import dagger.Provides

@Module
class BookLibraryDomainModule {

    /**
     * Both use cases take the same injected repository and keep no state of their own.
     */
    @Provides
    fun getRecentBooksUseCase(booksRepository: BooksRepository): RecentBooksUseCase =
        RecentBooksUseCase(booksRepository)

    @Provides
    fun getMostDownloadedBooksUseCase(booksRepository: BooksRepository): MostDownloadedBooksUseCase =
        MostDownloadedBooksUseCase(booksRepository)
}
