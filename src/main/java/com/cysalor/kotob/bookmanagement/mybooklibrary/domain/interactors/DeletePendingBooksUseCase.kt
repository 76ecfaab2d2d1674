/*
 * Use case that asks the library repository to delete pending books. It takes no input, so callers
 * pass Unit.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors

import com.cysalor.kotob.base.domain.interactor.CompletableUseCase
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository

import javax.inject.Inject

class DeletePendingBooksUseCase @Inject constructor(private val myBookLibraryRepository: MyBookLibraryRepository) :
    CompletableUseCase<Unit>() {

    /**
     * The repository decides which books count as pending.
     */
    override fun build(params: Unit) {
        myBookLibraryRepository.deletePendingBooks()
    }

}
