/*
 * Defines the storage operations for a user's book library: list queries return RxJava Flowables
 * that can emit more than once, single lookups return Singles, and writes return nothing to the
 * caller.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository

import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserBookParam
import io.reactivex.Flowable
import io.reactivex.Single

interface MyBookLibraryRepository {

    fun getUserBooks(userId: String):Flowable<List<UserBookEntity>>
    fun addBookUi(bookDetails: BookEntity)
    fun insertBookForUser(userBook: UserBookEntity)
    fun deleteUserBooks(userBook: List<UserBookEntity>)
    fun updateUserBook(userBook: UserBookEntity)
    fun deletePendingBooks()
    fun getBookById(bookId: String):Single<BookEntity>
    /**
     * Lookup is keyed by UserBookParam, which the view models build from a user id and a book id.
     */
    fun getUserBookForState(params: UserBookParam): Single<UserBookEntity>
    fun getDownloadedBooksPerUser():Flowable<List<BookEntity>>
    }
