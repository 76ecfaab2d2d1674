/*
 * Use case that exposes the repository's stream of downloaded books as a Flowable of book lists,
 * taking no input.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors

import com.cysalor.kotob.base.domain.interactor.FlowableUseCase
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository

import io.reactivex.Flowable

import javax.inject.Inject

class GetDownloadedBooksPerUserUseCase @Inject constructor(private val myBookLibraryRepository: MyBookLibraryRepository) :
    FlowableUseCase<Unit, List<BookEntity>>() {

    /**
     * Params is ignored, and no user id is passed, so the repository decides whose downloads are
     * returned.
     */
    override fun build(params: Unit): Flowable<List<BookEntity>> = myBookLibraryRepository.getDownloadedBooksPerUser()
}
