/*
 * ViewModel that loads related books through GetRelatedBooksUseCase and resolves download URLs
 * through DownloadUrlUseCase, exposing each result as an ObservableResource. Every Rx subscription
 * goes into the compositeDisposable inherited from BaseViewModel. getRelatedBooks installs the
 * resource that loadRelatedBooks publishes into, so it must run before the load.
 */
package com.cysalor.kotob.bookmanagement.bookdetails.presentation.viewmodel

import com.cysalor.kotob.base.presentation.viewmodel.BaseViewModel
import com.cysalor.kotob.bookmanagement.basebook.domain.interactors.DownloadUrlUseCase
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.mapper.mapToUI
import com.cysalor.kotob.bookmanagement.bookdetails.domain.interactors.GetRelatedBooksUseCase
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetUserBookForStateUseCase
import com.cysalor.kotob.core.extension.publishListToObservableResource
import com.cysalor.kotob.core.extension.publishToObservableResource
import com.cysalor.kotob.usermanagmet.domain.interactors.GetLoggedInUserDataUseCase
import com.cysalor.observableresource.ObservableResource

import javax.inject.Inject

class RelatedBooksViewModel @Inject constructor
    (private val getRelatedBooksUseCase: GetRelatedBooksUseCase,
     private val getLoggedInUserDataUseCase: GetLoggedInUserDataUseCase,
     private val getUserBookForStateUseCase: GetUserBookForStateUseCase,
     private val downloadUrlUseCase: DownloadUrlUseCase) : BaseViewModel() {

    // Replaced on every getRelatedBooks call, so observers of an earlier instance never see later
    // results.
    var relatedBooks: ObservableResource<List<BookUI>>? = null
    private var userToken: String? = null

    init {
        relatedBooks = ObservableResource()
    }

    // Each call gets its own resource, so overlapping URL requests do not overwrite one another's
    // results.
    fun getRemoteBookUrl(Url: String): ObservableResource<String> {
        val downloadResponseUI = ObservableResource<String>()
        val disposable = downloadUrlUseCase.build(Url).publishToObservableResource(
            downloadResponseUI
        )
        compositeDisposable.add(disposable)
        return downloadResponseUI
    }

    fun getRelatedBooks(bookID: String): ObservableResource<List<BookUI>>? {
        relatedBooks = ObservableResource()
        loadRelatedBooks(bookID)
        return relatedBooks
    }

    private fun loadRelatedBooks(bookID: String) {
        // The !! holds because getRelatedBooks assigns relatedBooks just before calling this; the
        // lambda converts the domain entities to BookUI with mapToUI.
        val disposable = getRelatedBooksUseCase.build(bookID).publishListToObservableResource(
            relatedBooks!!
        )
        { it.mapToUI() }
        compositeDisposable.add(disposable)
    }


}
