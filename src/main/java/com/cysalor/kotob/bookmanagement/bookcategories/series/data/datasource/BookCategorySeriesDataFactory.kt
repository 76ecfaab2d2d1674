/*
 * Declares the data-source contract for browsing books by series and by subject. Two calls fetch
 * the tag lists, and two fetch one page of a chosen tag's books. Each result is an RxJava Single
 * that emits a single value or an error.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource

import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.model.SeriesTag
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.network.SeriesBookListResponse
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.model.SubjectTag
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.network.SubjectBookListResponse
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam

import io.reactivex.Single

interface BookCategorySeriesDataFactory {
    fun getCategoryList(): Single<List<SeriesTag>>

    /**
     * categoryItemNumber selects the series. bookParam supplies the paging cursor, lastid, and the
     * page size.
     */
    fun getSeriesList(categoryItemNumber: String, bookParam: BookParam): Single<SeriesBookListResponse>

    fun getSubjectCategoryList(): Single<List<SubjectTag>>

    fun getSubjectBookList(
     categoryItemNumber: String, bookParam:
     BookParam
    ): Single<SubjectBookListResponse>
}
