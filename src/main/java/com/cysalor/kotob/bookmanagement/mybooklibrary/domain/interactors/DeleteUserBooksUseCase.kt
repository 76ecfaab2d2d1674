/*
 * Use case that removes a batch of user-book records through the library repository in one call.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors

import com.cysalor.kotob.base.domain.interactor.CompletableUseCase
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository

import javax.inject.Inject

class DeleteUserBooksUseCase @Inject constructor(private val myBookLibraryRepository: MyBookLibraryRepository) :
    CompletableUseCase<List<UserBookEntity>>() {

    /**
     * The whole list goes to the repository at once, and an empty list is passed along as it is.
     */
    override fun build(params: List<UserBookEntity>) {
        myBookLibraryRepository.deleteUserBooks(params)
    }
}
