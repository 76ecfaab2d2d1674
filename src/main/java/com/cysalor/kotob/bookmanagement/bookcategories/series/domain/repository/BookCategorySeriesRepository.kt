/*
 * Defines the data contract used by both the series and the subjects use cases: two tag lists and
 * two book lists, each returned as a Single that emits once or fails.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository

import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.model.SeriesTag
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.model.SubjectTag
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam

import io.reactivex.Single

interface BookCategorySeriesRepository {
    fun getSeriesTagsList(): Single<List<SeriesTag>>
    /**
     * Takes the tag's item number as a String together with a BookParam, and the subject book call
     * below has the same shape.
     */
    fun getSeriesBookList(
        categoryItemNumber: String,
        bookParam: BookParam
    ): Single<List<BookEntity>>

    fun getSubjectTagsList(): Single<List<SubjectTag>>
    fun getSubjectBookList(
        categoryItemNumber: String,
        bookParam: BookParam
    ): Single<List<BookEntity>>
}
