/*
 * Resolves a book's remote download URL through DownloadUrlUseCase. Each call creates a new
 * ObservableResource and publishes the use case result into it. It returns that resource for the
 * caller to observe.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.viewmodel

import com.cysalor.kotob.base.presentation.viewmodel.BaseViewModel
import com.cysalor.kotob.bookmanagement.basebook.domain.interactors.DownloadUrlUseCase
import com.cysalor.kotob.core.extension.publishToObservableResource
import com.cysalor.observableresource.ObservableResource

import javax.inject.Inject

class GetDownloadUrlViewModel @Inject constructor(
    private val downloadUrlUseCase: DownloadUrlUseCase
) : BaseViewModel() {

    fun getRemoteBookUrl(Url: String): ObservableResource<String> {

        val liveData = ObservableResource<String>()

        // The subscription is held by the base class's compositeDisposable and is not returned.
        // Callers only see liveData, and repeated calls add separate subscriptions.
        compositeDisposable.add(
            downloadUrlUseCase.build(Url).publishToObservableResource(liveData)
        )

        return liveData
    }

}
