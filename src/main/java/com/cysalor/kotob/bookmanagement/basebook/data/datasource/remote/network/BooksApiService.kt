/*
 * Declares Retrofit endpoints for book data; each call takes its full URL at call time through
 * @Url and returns an RxJava Single.
 */
package com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.network

import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.Book
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.BooksResponse

import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface BooksApiService {

  /**
   * Posts the search body and decodes the reply as a list of books.
   */
  @POST
  fun getRequiredBook(
      @Url url : String,
      @Body searchRequest: RequestBody) : Single<List<Book>>

  /**
   * Yields the raw body without decoding it.
   */
  @POST
  fun getRemoteBookUrl(@Url url : String) : Single<ResponseBody>

  @GET
  fun getMostDownloadedBooks(@Url url : String) : Single<BooksResponse>

  @GET
  fun getRecentBooks(@Url url : String) : Single<BooksResponse>

  @GET
  fun getRelatedBooks(@Url url : String) : Single<BooksResponse>
}
