/*
 * Builds full endpoint URLs from request values and passes each one to the injected API service.
 * Every method except the download-url call returns the service's RxJava Single unchanged. Paging
 * values come from BookParam, while search sends a request body the caller has already built. No
 * state is kept between calls, so the methods can be called in any order.
 */
package com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote

import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.Book
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.BooksResponse
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.network.BooksApiService
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.RequestBody

class BooksRemoteDataSource @Inject constructor(val api: BooksApiService)  {

    companion object {
        /** where every screen asks for a book's download url: DOWNLOADURL + itemNumber + "/" */
        const val DOWNLOADURL = "https://api.books.example/v3//book/downloadurl/"
    }

    /**
     * The caller passes the complete URL, and each emitted response body is turned into its text
     * with string().
     */
    fun getRemoteBookUrl(Url:String): Single<String> {
        return api.getRemoteBookUrl(Url).map{ it.string() }
    }

    /**
     * bookParam.lastid and pagesize go straight into the path; for example, lastid 120 and
     * pagesize 20 give the segments lastid/120/pagesize/20.
     */
    fun getRecentBooks(bookParam: BookParam): Single<BooksResponse> {
        return api.getRecentBooks(
            "https://api.hindawi.org/cbx/kalimat/list/most.recent.pagination/return.type/json/lastid/${bookParam.lastid}/pagesize/${bookParam.pagesize}/fields/cover.1536x2048,thumb.304x406/")
    }

    /**
     * This has the same shape as the recent list, but lastid fills the skipcount segment, so here
     * it serves as a count to skip.
     */
    fun getMostDownloadedBooks(bookParam: BookParam): Single<BooksResponse> {
        return api.getMostDownloadedBooks(
            "https://api.hindawi.org/cbx/kalimat/list/most.downloaded.pagination/return.type/json/skipcount/${bookParam.lastid}/pagesize/${bookParam.pagesize}/fields/cover.1536x2048,thumb.304x406/")
    }

    /**
     * The URL is fixed and the query travels only in searchRequest; the result is a plain list,
     * not a BooksResponse.
     */
    fun getRequiredBook(searchRequest:RequestBody): Single<List<Book>> {
        return api.getRequiredBook(
            "https://api.hindawi.org/cbx/kalimat/search/books/return.type/json/fields/cover.1536x2048,thumb.304x406/",searchRequest)
    }

    /**
     * bookID is placed into the path as is, so it must form a single path segment.
     */
    fun getRelatedBooks(bookID:String): Single<BooksResponse> {
        return api.getRelatedBooks(
            "https://api.hindawi.org/cbx/kalimat/list/related/${bookID}/books/return.type/json/fields/cover.1536x2048,thumb.304x406/")
    }

}
