/*
 * Collects the library's book write actions in one view model. Each method maps or wraps its
 * argument and passes it to the matching use case's build. The write methods discard whatever
 * build returns, so their callers get no result or error. Only getUserBook exposes an outcome,
 * through an ObservableResource that the lookup stream fills.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel

import com.cysalor.kotob.base.presentation.viewmodel.BaseViewModel
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.mapper.map
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserBookParam
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.AddBookForUser
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.AddBookUseCase
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.DeletePendingBooksUseCase
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.DeleteUserBooksUseCase
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetUserBookForStateUseCase
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.UpdateUserBookUseCase
import com.cysalor.kotob.core.extension.publishToObservableResource
import com.cysalor.observableresource.ObservableResource
import javax.inject.Inject

class BookActionsViewModel @Inject constructor(
        private val addBookUseCase: AddBookUseCase,
        private val addBookForUser: AddBookForUser,
        private val deleteUserBooksUseCase: DeleteUserBooksUseCase,
        private val updateUserBookUseCase: UpdateUserBookUseCase,
        private val deletePendingBooksUseCase: DeletePendingBooksUseCase,
        private val getUserBookForStateUseCase: GetUserBookForStateUseCase

) : BaseViewModel() {

    /**
     * BookUI is converted to the domain entity by the basebook mapper's map() before it reaches
     * AddBookUseCase.
     */
    fun addBookUi(bookDetails: BookUI) { addBookUseCase.build(bookDetails.map()) }

    fun addUserBook(userBookEntity: UserBookEntity) { addBookForUser.build(userBookEntity) }
    fun updateUserBook(userBookEntity: UserBookEntity) { updateUserBookUseCase.build(userBookEntity) }
    fun deleteUserBooks(userBooksEntity:List<UserBookEntity>) { deleteUserBooksUseCase.build(userBooksEntity) }
    /**
     * This use case takes no input, so Unit is passed as its parameter.
     */
    fun deletePendingBooks() { deletePendingBooksUseCase.build(Unit) }

    /**
     * A new ObservableResource is created on each call and filled by publishToObservableResource
     * from the lookup stream. Each request therefore has its own holder, and callers must observe
     * the returned instance.
     */
    fun getUserBook(userId: String, bookId: String): ObservableResource<UserBookEntity> = ObservableResource<UserBookEntity>().apply {
        getUserBookForStateUseCase.build(UserBookParam(userId, bookId)).publishToObservableResource(this)
    }
}
