/*
 * Implements the data-source contract by joining path segments into one full address and passing
 * it to the Retrofit service. These methods only build the string. The service performs the
 * request, so the returned Single carries its network behavior and errors.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.network

import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.BookCategorySeriesDataFactory
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.model.SeriesTag
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.model.SubjectTag
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.network.SubjectBookListResponse
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam

import io.reactivex.Single

import javax.inject.Inject

class BookCategorySeriesOperationsRemote @Inject constructor(
    val api: BookCategorySeriesApiService
) : BookCategorySeriesDataFactory{


    /**
     * Shared path pieces. Each one ends with a slash, so plain concatenation joins them correctly,
     * and FIELDS always comes last.
     */
    companion object {
        const val BASE_URL = "https://api.hindawi.org/cbx/kalimat/"
        const val RETURN_TYPE = "return.type/json/"
        const val FIELDS = "fields/cover.1536x2048,thumb.304x406/"
    }

    override fun getCategoryList(): Single<List<SeriesTag>> {

        val url = BASE_URL +
                "list/series/" +
                RETURN_TYPE +
                FIELDS
        return api.getCategoryList(url)
    }

    override fun getSeriesList(categoryItemNumber: String ,bookParam: BookParam): Single<SeriesBookListResponse> {
        // With categoryItemNumber "12", lastid 0 and pagesize 20, the text after BASE_URL reads
        // list/series/12/books.pagination/return.type/json/lastid/0/pagesize/20/ followed by
        // FIELDS. All values are inserted as they are, without encoding.
        val url = BASE_URL +
                "list/series/" +
                categoryItemNumber +
                "/books.pagination/" +
                RETURN_TYPE +
                "lastid/" +
                bookParam.lastid +
                "/pagesize/" +
                bookParam.pagesize +
                "/" +
                FIELDS
        return api.getSeriesList(url)
    }

    override fun getSubjectCategoryList(): Single<List<SubjectTag>> {
        // The subject list uses list/categories/ (plural), while the books for one subject use
        // list/category/ (singular).
        val url = BASE_URL +
                "list/categories/"+
                RETURN_TYPE +
                FIELDS
        return api.getSubjectCategoryList(url)
    }

    override fun getSubjectBookList(categoryItemNumber: String ,bookParam: BookParam): Single<SubjectBookListResponse> {
        // Same layout and paging segments as getSeriesList. Only the list/category/ prefix
        // differs.
        val url = BASE_URL +
                "list/category/" +
                categoryItemNumber +
                "/books.pagination/" +
                RETURN_TYPE +
                "lastid/" +
                bookParam.lastid +
                "/pagesize/" +
                bookParam.pagesize +
                "/" +
                FIELDS
        return api.getSubjectBookList(url)
    }
}
