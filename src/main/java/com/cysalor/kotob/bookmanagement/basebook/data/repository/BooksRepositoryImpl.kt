/*
 * Fetches book lists from a remote source, converts each remote Book into a BookEntity, and adds
 * the current user's download state from the local database before gathering the books back into
 * one list. Every list method follows the same path: the remote Single becomes a Flowable, its
 * books are flattened and mapped one by one, and each book is looked up by the cached user token
 * and its item number. In three of the methods, a failed lookup keeps the book as mapped instead
 * of failing the whole list.
 */
package com.cysalor.kotob.bookmanagement.basebook.data.repository

import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.BooksRemoteDataSource
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.Book
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.mapper.map
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.basebook.domain.repository.BooksRepository
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.BooksDatabaseCrud
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Every per-book lookup reads the user token from the shared preference. A null token makes the !!
 * throw inside the flatMapSingle mapper, so the whole returned Single errors.
 */
class BooksRepositoryImpl @Inject constructor(
        private val booksDataSource: BooksRemoteDataSource,
        private val userCacheSharedPreference: UserCacheSharedPreference,
        private val booksDatabaseCrud: BooksDatabaseCrud
) : BooksRepository{

    /**
     * Passes the call straight to the remote source, with no mapping or database step.
     */
    override fun getRemoteBookUrl(Url: String): Single<String> =
            booksDataSource.getRemoteBookUrl(Url)

    override fun getRecentBooks(bookParam: BookParam): Single<List<BookEntity>> {
        // flatMapSingle merges the per-book lookups as they complete, so the order of the
        // collected list follows completion order and need not match the remote order.
        return booksDataSource.getRecentBooks(bookParam)
                .toFlowable()
                .flatMapIterable { it.books }
                .map(Book::map)
                .flatMapSingle { book: BookEntity ->
                    booksDatabaseCrud.getUserBookForState(userCacheSharedPreference.getUser().userToken!!, book.itemNumber)
                            .flatMap { userBookDTO ->
                                book.downloadID = userBookDTO.downloadID
                                // Changes the mapped entity in place, so the same instance carries
                                // the stored downloadID and downloaded flag downstream.
                                book.downloaded = userBookDTO.downLoaded
                                Single.just(book)
                            }
                            .onErrorReturn {
                                // Any lookup error is swallowed here and the book is emitted
                                // without download state.
                                book
                            }
                }
                .toList()
    }

    /**
     * Follows the same enrichment pipeline as getRecentBooks, applied to the most-downloaded
     * response.
     */
    override fun getMostDownloadedBooks(bookParam: BookParam): Single<List<BookEntity>>{
        return booksDataSource.getMostDownloadedBooks(bookParam)
                .toFlowable()
                .flatMapIterable {
                    it.books
                }
                .map(Book::map)
                .flatMapSingle { book: BookEntity ->
                    booksDatabaseCrud.getUserBookForState(userCacheSharedPreference.getUser().userToken!!, book.itemNumber)
                            .flatMap { userBookDTO ->
                                book.downloadID = userBookDTO.downloadID
                                book.downloaded = userBookDTO.downLoaded
                                Single.just(book)
                            }
                            .onErrorReturn {
                                book
                            }
                }.toList()
    }

    override fun getRequiredBook(query: String): Single<List<BookEntity>> {
        // Builds the search request as a plain-text body with the query placed after the
        // searchtext key.
        val requestBody = RequestBody.create(MediaType.parse("text/plain"),
                "searchtext=" + query + "&ت&token=YOUR_API_TOKEN")
        // Unlike the other methods, this response is the book list itself, so flatMapIterable
        // flattens it directly instead of reading a books field.
        return booksDataSource.getRequiredBook(requestBody)
                .toFlowable()
                .flatMapIterable { it }
                .map(Book::map)
                .flatMapSingle { book: BookEntity ->
                    booksDatabaseCrud.getUserBookForState(userCacheSharedPreference.getUser().userToken!!, book.itemNumber)
                            .flatMap { userBookDTO ->
                                book.downloadID = userBookDTO.downloadID
                                book.downloaded = userBookDTO.downLoaded
                                Single.just(book)
                            }
                            .onErrorReturn(BooksRepositoryImplRequiredBookFallback(book))
                }
                .toList()
    }

    /**
     * Fetches the books related to bookID and adds the user's download state to each one, the same
     * way as above.
     */
    override fun getRelatedBooks(bookID: String): Single<List<BookEntity>> {
        return booksDataSource.getRelatedBooks(bookID)
                .toFlowable()
                .flatMapIterable {
                    it.books
                }
                .map(Book::map)
                .flatMapSingle { book: BookEntity ->
                    booksDatabaseCrud.getUserBookForState(userCacheSharedPreference.getUser().userToken!!, book.itemNumber)
                            .flatMap { userBookDTO ->
                                book.downloadID = userBookDTO.downloadID
                                book.downloaded = userBookDTO.downLoaded
                                Single.just(book)
                            }
                            .onErrorReturn {
                                // Keeps a book that has no readable local state in the result
                                // rather than dropping it.
                                book
                            }
                }.toList()
    }
}
