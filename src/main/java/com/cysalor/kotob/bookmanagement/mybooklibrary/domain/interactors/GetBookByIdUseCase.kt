/*
 * Use case that looks up one book by its string id and returns it as a Single from the library
 * repository.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors

import com.cysalor.kotob.base.domain.interactor.SingleUseCase
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository

import io.reactivex.Single

import javax.inject.Inject

class GetBookByIdUseCase @Inject constructor(private val myBookLibraryRepository: MyBookLibraryRepository) :
    SingleUseCase<String, BookEntity>() {

    /**
     * The id is passed unchanged, and the Single comes straight from the repository, so behaviour
     * for a missing book follows the repository.
     */
    override fun build(params: String): Single<BookEntity> = myBookLibraryRepository.getBookById(params)

}
