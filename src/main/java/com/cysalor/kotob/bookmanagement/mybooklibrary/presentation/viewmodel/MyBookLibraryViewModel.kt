/*
 * Serves the library screen's reads. It runs use case streams on async schedulers, adds each
 * subscription to the inherited compositeDisposable, and pushes results into LiveData that callers
 * observe. Downloaded-book lists and book lookups each reuse one holder for the view model's
 * lifetime, while user-book lookups get a fresh event per call. Every error handler is empty, so a
 * failure leaves the holder unchanged.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cysalor.kotob.base.presentation.uimodel.SingleLiveEvent
import com.cysalor.kotob.base.presentation.viewmodel.BaseViewModel
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.mapper.mapToUI
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserBookParam
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetBookByIdUseCase
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetDownloadedBooksPerUserUseCase
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetUserBookForStateUseCase
import com.cysalor.kotob.core.extension.applyAsyncSchedulers
import javax.inject.Inject

class MyBookLibraryViewModel @Inject constructor(
        private val getBookByIdUseCase: GetBookByIdUseCase,
        private val getUserBookForStateUseCase: GetUserBookForStateUseCase,
        private val getDownloadedBooksPerUserUseCase: GetDownloadedBooksPerUserUseCase
) : BaseViewModel() {


    /**
     * Every getDownloadedBooksPerUser call returns this same object and adds one more subscription
     * that writes to it.
     */
    private var downloadedBooks = MutableLiveData<List<BookUI>>()
    /**
     * Shared by all findBook calls, so the results of overlapping lookups land in the same event.
     */
    private var book = SingleLiveEvent<BookUI>()


    fun getDownloadedBooksPerUser(): MutableLiveData<List<BookUI>> {
        compositeDisposable.add(getDownloadedBooksPerUserUseCase.build(Unit).applyAsyncSchedulers().subscribe({
            downloadedBooks.value = it.map {
                // Each BookEntity is changed in place to the FINISHED_STATUES value before it is
                // mapped to BookUI.
                it.downloaded = BookStatues.FINISHED_STATUES.statues
                it.mapToUI()

            }.toMutableList()
        }, {

        }))

        return downloadedBooks
    }

    /**
     * Example: calling findBook("a") then findBook("b") returns the same event twice, and it holds
     * whichever Single completes last.
     */
    fun findBook(bookId: String): SingleLiveEvent<BookUI> {


        compositeDisposable.add(getBookByIdUseCase.build(bookId)
                .applyAsyncSchedulers()
                .subscribe({ book.value = it.mapToUI() }, {

                }))

        return book
    }


    fun getUserBook(userBookParam: UserBookParam): SingleLiveEvent<UserBookEntity> {
        // one result per request: a shared event reaches only its first observer, whichever book that one asked for
        val userBook = SingleLiveEvent<UserBookEntity>()
        compositeDisposable.add(getUserBookForStateUseCase.build(userBookParam)
                .applyAsyncSchedulers().subscribe({
                    userBook.value = it
                }, {}))

        return userBook
    }
}
