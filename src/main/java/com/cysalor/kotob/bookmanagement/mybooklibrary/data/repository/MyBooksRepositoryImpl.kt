/*
 * Implements MyBookLibraryRepository on top of BooksDatabaseCrud, converting between domain
 * entities and database records with the imported map() extensions. Reads return a Single or
 * Flowable for the caller to subscribe to. Writes are fire-and-forget: each wraps its CRUD call in
 * a Completable, applies applyAsyncSchedulers and subscribes at once, so the caller gets no
 * completion or error signal.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.repository

import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.BooksDatabaseCrud
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserBookParam
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.mapper.map
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository
import com.cysalor.kotob.core.extension.applyAsyncSchedulers

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class MyBooksRepositoryImpl @Inject constructor(
    private val booksDatabaseCrud: BooksDatabaseCrud
) : MyBookLibraryRepository {

    /**
     * The subscription starts inside the method, so the deletion is launched on every call and the
     * caller has no handle to await or cancel it.
     */
    override fun deletePendingBooks() {
        Completable.create {
            booksDatabaseCrud.deletePendingBooks()
            it.onComplete()
        }.applyAsyncSchedulers()
            .subscribe({

            }, {

            })
    }

    /**
     * Looks up the record by the userId and bookId in params. Any error becomes a
     * default-constructed UserBookEntity, so subscribers never see a failure and must tell that
     * placeholder apart from a real record.
     */
    override fun getUserBookForState(params: UserBookParam): Single<UserBookEntity> {
        return booksDatabaseCrud.getUserBookForState(params.userId, params.bookId)
            .map {
                return@map it.map()
            }
            .onErrorReturn {
                return@onErrorReturn UserBookEntity()
            }
    }

    override fun updateUserBook(userBook: UserBookEntity) {
        Completable.create {
            booksDatabaseCrud.updateUserBook(userBook.map())
            it.onComplete()
        }.applyAsyncSchedulers()
            .subscribe({

            }, {

            })

    }

    override fun getUserBooks(userId: String): Flowable<List<UserBookEntity>> {
        return booksDatabaseCrud.getUserBooks(userId)
            .map {
                // The outer map walks the list, and the inner map() is the imported converter that
                // turns each record into a UserBookEntity; the converted list is emitted again on
                // each upstream emission.
                return@map it.map {
                    it.map()
                }.toMutableList()
            }
    }

    override fun getDownloadedBooksPerUser(): Flowable<List<BookEntity>> {
        return booksDatabaseCrud.getDownloadedBooksPerUser()
            .map {
                return@map it.map {
                    it.map()
                }.toMutableList()
            }
    }

    /**
     * Unlike the other writes, the BookEntity is handed to the CRUD layer without conversion.
     */
    override fun addBookUi(bookDetails: BookEntity) {
        Completable.create {
            booksDatabaseCrud.addBookUi(bookDetails)
            it.onComplete()
        }.applyAsyncSchedulers()
            .subscribe({

            }, {

            })

    }

    override fun deleteUserBooks(userBooks: List<UserBookEntity>) {
        Completable.create {
            booksDatabaseCrud.deleteUserBooks(userBooks.map { it.map() }.toMutableList())
            it.onComplete()
        }.applyAsyncSchedulers()
            .subscribe({

            }, {

            })

    }

    override fun insertBookForUser(userBook: UserBookEntity) {
        Completable.create {
            booksDatabaseCrud.insertBookForUser(userBook.map())
            it.onComplete()
        }.applyAsyncSchedulers()
            .subscribe({

            }, {

            })

    }

    /**
     * Errors from getBook reach the subscriber unchanged, unlike in getUserBookForState.
     */
    override fun getBookById(bookId: String): Single<BookEntity> {
        return booksDatabaseCrud.getBook(bookId)
            .map {
                return@map it.map()
            }
    }
}
