/*
 * Defines the storage operations the library code needs for books, per-user book rows and users.
 * Reads come back as RxJava streams: Flowable for lists and Single for one-off lookups. Writes
 * return nothing, so callers get no result or completion signal from them.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source

import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.Book
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.BookDto
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserBookDto
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserDto

import io.reactivex.Flowable
import io.reactivex.Single

interface BooksDatabaseCrud {
    fun addBook(book: Book)
    fun addBookUi(book: BookEntity)
    fun addUser(userDto: UserDto)
    fun deleteUserBooks(userBookDto: List<UserBookDto>)
    fun getUserBooks(userId: String): Flowable<List<UserBookDto>>
    fun getDownloadedBooksPerUser(): Flowable<List<BookDto>>
    fun updateUserBook(userBookDto: UserBookDto)
    /**
     * Takes both ids, but the Room implementation looks the row up by bookId only.
     */
    fun getUserBookForState(userId: String, bookId: String): Single<UserBookDto>
    fun getAllBooksId(): Single<List<String>>
    fun getBook(bookId: String): Single<BookDto>
    /**
     * The Room implementation overwrites the passed userID with the cached user's token before
     * storing the row.
     */
    fun insertBookForUser(userBookDto: UserBookDto)
    fun deletePendingBooks()


}
