/*
 * Loads most-downloaded books through MostDownloadedBooksUseCase and maps each entity to a BookUI.
 * The results are published into ObservableResource holders that the view observes. It can also
 * resolve a book's server URL through DownloadUrlUseCase. Both book loaders pass the shared
 * allBooks LiveData to publishListToObservableResource but fill different resources. Every
 * subscription goes into the inherited compositeDisposable.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cysalor.kotob.base.presentation.viewmodel.BaseViewModel
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.basebook.domain.interactors.DownloadUrlUseCase
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.mapper.mapToUI
import com.cysalor.kotob.bookmanagement.booklibrary.domain.interactor.MostDownloadedBooksUseCase
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam
import com.cysalor.kotob.core.extension.publishListToObservableResource
import com.cysalor.kotob.core.extension.publishToObservableResource
import com.cysalor.observableresource.ObservableResource

import javax.inject.Inject

class MostDownloadedBooksViewModel @Inject constructor(
    private val mostDownloadedBooksUseCase: MostDownloadedBooksUseCase,
    private val downloadUrlUseCase: DownloadUrlUseCase
) :
    BaseViewModel() {

    /**
     * Shared by both loaders. getAllMostDownloadedBooks replaces it with an empty LiveData before
     * each load, while getDownloadedBooks keeps using whichever instance is current.
     */
    private var allBooks: MutableLiveData<MutableList<BookUI>> = MutableLiveData()

    private var allDownloadedObservableResource = ObservableResource<List<BookUI>>()
    private var downloadedObservableResource = ObservableResource<List<BookUI>>()

    fun getAllMostDownloadedBooks(bookParam: BookParam): ObservableResource<List<BookUI>> {
        // Discards the list the previous load left in allBooks, so this load starts from a new,
        // empty LiveData.
        allBooks = MutableLiveData()
        loadAllMostDownloadedBooks(bookParam)
        return allDownloadedObservableResource
    }

    fun getDownloadedBooks(bookParam: BookParam): ObservableResource<List<BookUI>> {
        // Starts a request only when loading is null (never started) or false. While a load is
        // running, callers get back the same resource without a second request.
        if (downloadedObservableResource.loading.value == null || downloadedObservableResource.loading.value == false)
            loadDownloadedBooks(bookParam)
        return downloadedObservableResource
    }

    private fun loadAllMostDownloadedBooks(bookParam: BookParam) {
        compositeDisposable.add(
            mostDownloadedBooksUseCase.build(bookParam).publishListToObservableResource(
                allDownloadedObservableResource,
                allBooks,
                { it.mapToUI() }
            )
        )
    }

    private fun loadDownloadedBooks(bookParam: BookParam) {
        compositeDisposable.add(
            mostDownloadedBooksUseCase.build(bookParam).publishListToObservableResource(
                downloadedObservableResource,
                allBooks,
                { it.mapToUI() }
            )
        )
    }

    /**
     * Each call gets its own resource, so lookups for different URLs never share state with each
     * other or with the book lists.
     */
    fun getRemoteBookUrl(Url: String): ObservableResource<String> {
        val serverBookUrlResource = ObservableResource<String>()
        compositeDisposable.add(
            downloadUrlUseCase.build(Url).publishToObservableResource(
                serverBookUrlResource
            )
        )
        return serverBookUrlResource
    }

}
