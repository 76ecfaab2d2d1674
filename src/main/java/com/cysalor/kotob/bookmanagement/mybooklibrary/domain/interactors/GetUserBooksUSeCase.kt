/*
 * Use case that streams the list of user-book records for a given string key from the library
 * repository as a Flowable.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors

import com.cysalor.kotob.base.domain.interactor.FlowableUseCase
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository

import io.reactivex.Flowable

import javax.inject.Inject

class GetUserBooksUSeCase @Inject constructor(private val myBookLibraryRepository: MyBookLibraryRepository) :
    FlowableUseCase<String, List<UserBookEntity>>() {

    /**
     * The string goes straight to getUserBooks, and the repository decides what it identifies and
     * when the stream emits.
     */
    override fun build(params: String): Flowable<List<UserBookEntity>> = myBookLibraryRepository.getUserBooks(params)
}
