/*
 * Resolves a remote book URL: build passes its string parameter, the book id, straight to
 * BooksRepository.getRemoteBookUrl and returns that Single unchanged.
 */
package com.cysalor.kotob.bookmanagement.basebook.domain.interactors

import com.cysalor.kotob.base.domain.interactor.SingleUseCase
import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository

import io.reactivex.Single

import javax.inject.Inject

class DownloadUrlUseCase @Inject constructor(private val booksRepository: BooksRepository) : SingleUseCase<String, String>() {
    override fun build(params: String): Single<String> {
        return booksRepository.getRemoteBookUrl(params)
    }

}
