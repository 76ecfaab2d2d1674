/*
 * Use case that hands a book entity to the library repository's addBookUi call as a completable
 * action.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors

import com.cysalor.kotob.base.domain.interactor.CompletableUseCase
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository

import javax.inject.Inject

class AddBookUseCase @Inject constructor(private val myBookLibraryRepository: MyBookLibraryRepository) :
    CompletableUseCase<BookEntity>() {
    /**
     * The params are forwarded unchanged, and the repository decides where the book is stored.
     */
    override fun build(params: BookEntity) {
        myBookLibraryRepository.addBookUi(params)
    }

}
