/*
 * Use case that fetches one user-book record matching a UserBookParam and returns it as a Single.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors

import com.cysalor.kotob.base.domain.interactor.SingleUseCase
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserBookParam
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository

import io.reactivex.Single

import javax.inject.Inject

class GetUserBookForStateUseCase @Inject constructor(private val myBookLibraryRepository: MyBookLibraryRepository) :
    SingleUseCase<UserBookParam, UserBookEntity>() {
    /**
     * UserBookParam is imported from the Room dto package, so this domain class depends on a
     * data-layer query type, while the lookup itself is the repository's.
     */
    override fun build(params: UserBookParam): Single<UserBookEntity> =
        myBookLibraryRepository.getUserBookForState(params)
}
