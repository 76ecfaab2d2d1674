package com.cysalor.kotob.bookmanagement.booklibrary.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cysalor.kotob.base.presentation.viewmodel.BaseViewModel
import com.cysalor.kotob.bookmanagement.basebook.domain.interactors.DownloadUrlUseCase
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.mapper.mapToUI
import com.cysalor.kotob.bookmanagement.booklibrary.domain.interactor.RecentBooksUseCase
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetDownloadedBooksPerUserUseCase
import com.cysalor.kotob.core.extension.publishListToObservableResource
import com.cysalor.kotob.core.extension.publishToObservableResource
import com.cysalor.observableresource.ObservableResource
import javax.inject.Inject

/**
 * ViewModel for the book library that loads recent books and resolves remote book urls.
 * call [getRecentBooks] to load the recent book list
 * call [getAllRecentBooks] to load the full recent book list
 */
class RecentBooksViewModel @Inject constructor(private val recentBooksUseCase: RecentBooksUseCase,
                                               private val downloadUrlUseCase: DownloadUrlUseCase,
                                               private val getDownloadedBooksPerUserUseCase: GetDownloadedBooksPerUserUseCase) : BaseViewModel() {

    /**
     * Shared by every caller of getRecentBooks. Its loading flag decides whether a new load
     * starts.
     */
    private var recentBooksObservableResources = ObservableResource<List<BookUI>>()
    private var allBooksObservableResource = ObservableResource<List<BookUI>>()
    private var allBooks: MutableLiveData<MutableList<BookUI>> = MutableLiveData()

    /**
     * Creates a new books live data and loads all recent books into [allBooksObservableResource].
     */
    fun getAllRecentBooks(bookParam: BookParam): ObservableResource<List<BookUI>> {
        // Replaced before each full load, so this load is given a live data with no value yet.
        // loadRecentBooks later uses whichever instance is current.
        allBooks = MutableLiveData()
        loadAllRecentBooks(bookParam)
        return allBooksObservableResource
    }

    /**
     * Loads recent books unless a load is already in progress, and returns the shared resource.
     */
    fun getRecentBooks(bookParam: BookParam): ObservableResource<List<BookUI>> {
        // A null loading value means no load has run yet. Only true skips the request, so callers
        // during a load share the one already running.
        if (recentBooksObservableResources.loading.value == null || recentBooksObservableResources.loading.value == false)
            loadRecentBooks(bookParam)
        return recentBooksObservableResources
    }

    private fun loadAllRecentBooks(bookParam: BookParam) {
        // Kept in compositeDisposable so the subscription is held together with the view model's
        // other subscriptions.
        compositeDisposable.add(recentBooksUseCase.build(bookParam).publishListToObservableResource(
                allBooksObservableResource, allBooks, { it.mapToUI() }))
    }

    private fun loadRecentBooks(bookParam: BookParam) {
        compositeDisposable.add(recentBooksUseCase.build(bookParam).publishListToObservableResource(
                recentBooksObservableResources, allBooks, { it.mapToUI() }))
    }

    /**
     * Each call returns a new resource, so results of separate url requests never overwrite each
     * other.
     */
    fun getRemoteBookUrl(Url: String): ObservableResource<String> {
        val remoteUrl: ObservableResource<String> = ObservableResource()
        compositeDisposable.add(downloadUrlUseCase.build(Url).publishToObservableResource(remoteUrl))
        return remoteUrl
    }

}
