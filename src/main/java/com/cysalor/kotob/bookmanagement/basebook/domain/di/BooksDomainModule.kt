/*
 * Dagger module that builds a DownloadUrlUseCase from whatever BooksRepository the component
 * binds.
 */
package com.cysalor.kotob.bookmanagement.basebook.domain.di

import com.cysalor.kotob.bookmanagement.basebook.domain.interactors.DownloadUrlUseCase
import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository

import dagger.Module
import dagger.Provides

@Module
class BooksDomainModule {

    /**
     * This has no scope annotation, so each injection gets a new DownloadUrlUseCase.
     */
    @Provides
    fun getDownloadUrl(booksRepository: BooksRepository): DownloadUrlUseCase {
        return DownloadUrlUseCase(booksRepository)
    }
}
