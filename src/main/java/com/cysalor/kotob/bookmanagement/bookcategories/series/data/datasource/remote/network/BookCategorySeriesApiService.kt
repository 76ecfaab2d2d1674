/*
 * Retrofit interface in which every call is a bare GET. The full address comes from the caller
 * through @Url, so the caller builds all paths, paging values and field selections. Retrofit
 * converts each response into the declared type and wraps it in an RxJava Single.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.network

import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.model.SeriesTag
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.model.SubjectTag
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.network.SubjectBookListResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Url

interface BookCategorySeriesApiService {


    /**
     * The List return type means the body is parsed as a top-level JSON array rather than a
     * wrapping object.
     */
    @GET
    fun getCategoryList(@Url url :String): Single<List<SeriesTag>>

    @GET
    fun getSeriesList(@Url url: String): Single<SeriesBookListResponse>

    @GET
    fun getSubjectCategoryList(@Url url: String): Single<List<SubjectTag>>

    @GET
    fun getSubjectBookList(@Url url: String): Single<SubjectBookListResponse>

}
