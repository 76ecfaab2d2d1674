/*
 * Repository that forwards tag-list requests straight to the data factory and turns paged book
 * responses into domain BookEntity lists. Each book list takes the same path: the single response
 * is unrolled into a Flowable of its books, each book is mapped to an entity, and each entity then
 * gets a local database lookup for its download state before everything is collected back into one
 * list. The user token from the shared-preference cache is needed for every lookup.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.data.repository

import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.mapper.map
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.BookCategorySeriesDataFactory
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.model.SeriesTag
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.repository.BookCategorySeriesRepository
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.model.SubjectTag
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.BooksDatabaseCrud
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class BookCategorySeriesRepositoryImpl @Inject constructor(
    private val bookCategorySeriesDataFactory: BookCategorySeriesDataFactory,
    private val userCacheSharedPreference: UserCacheSharedPreference,
    private val booksDatabaseCrud: BooksDatabaseCrud
) : BookCategorySeriesRepository {
    override fun getSeriesTagsList(): Single<List<SeriesTag>> {
        return bookCategorySeriesDataFactory.getCategoryList()
    }

    override fun getSeriesBookList(
        categoryItemNumber: String,
        bookParam: BookParam
    ): Single<List<BookEntity>> {
        // A response with an empty books list emits an empty list. flatMapSingle runs the per-book
        // lookups concurrently, so toList may not keep the server's order. A failure of the
        // network call itself still reaches the caller.
        return bookCategorySeriesDataFactory.getSeriesList(categoryItemNumber, bookParam)
            .flatMapPublisher { bookResponse ->
                Flowable.fromIterable(bookResponse.books)
            }.map {
                it.map()
            }.flatMapSingle {
                it.updateDownloadStateAndId()
            }.toList()
    }

    override fun getSubjectTagsList(): Single<List<SubjectTag>> {
        return bookCategorySeriesDataFactory.getSubjectCategoryList()
    }

    override fun getSubjectBookList(
        categoryItemNumber: String,
        bookParam: BookParam
    ): Single<List<BookEntity>> {
        // This follows the same pipeline as the series list, but for subject categories.
        return bookCategorySeriesDataFactory.getSubjectBookList(categoryItemNumber, bookParam)
            .flatMapPublisher { bookResponse ->
                Flowable.fromIterable(bookResponse.books)
            }.map {
                it.map()
            }.flatMapSingle {
                it.updateDownloadStateAndId()
            }.toList()
    }

    // Copies the locally stored download state onto the book; keeps the book unchanged if lookup fails.
    private fun BookEntity.updateDownloadStateAndId(): Single<BookEntity> {
        // A null token throws here, before onErrorReturn is attached, so it fails the whole list
        // instead of falling back per book.
        val token = userCacheSharedPreference.getUser().userToken!!
        return booksDatabaseCrud.getUserBookForState(token, itemNumber)
            .flatMap { userBookDTO ->
                downloadID = userBookDTO.downloadID
                // The entity is changed in place, so the same instance is emitted.
                downloaded = userBookDTO.downLoaded
                Single.just(this)
            }.onErrorReturn { this }
    }

}
