/*
 * Runs a book search through the use case and exposes its results, mapped to BookUI, through an
 * ObservableResource.
 */
package com.cysalor.kotob.bookmanagement.booksearch.presentation.viewmodel

import com.cysalor.kotob.base.presentation.viewmodel.BaseViewModel
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.mapper.mapToUI
import com.cysalor.kotob.bookmanagement.booksearch.domain.interactor.BookSearchUseCase
import com.cysalor.kotob.core.extension.publishListToObservableResource
import com.cysalor.observableresource.ObservableResource
import javax.inject.Inject

class SearchViewModel
@Inject constructor(private val bookSearchUseCase: BookSearchUseCase) : BaseViewModel() {

    var requiredBook = ObservableResource<List<BookUI>>()

    // Each call swaps in a fresh requiredBook before loading, so the returned resource only gets
    // this query's results.
    fun getRequiredBook(query: String): ObservableResource<List<BookUI>> {
        requiredBook = ObservableResource()
        loadRequiredBook(query)
        return requiredBook
    }

    private fun loadRequiredBook(query: String) {
        // The subscription goes into compositeDisposable so it can be disposed along with the view
        // model's other subscriptions.
        compositeDisposable.add(
                bookSearchUseCase.build(query).publishListToObservableResource(requiredBook,
                        {
                            it.mapToUI()
                        })
        )
    }

}
