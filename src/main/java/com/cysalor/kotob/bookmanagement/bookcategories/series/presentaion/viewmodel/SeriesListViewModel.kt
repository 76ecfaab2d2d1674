/*
 * Loads series tags and the books of a series, and returns each result as an ObservableResource
 * that is passed to the core publish extensions to fill. Book entities are mapped to BookUI on the
 * way. Each getter creates or reuses a resource field, adds the subscription to the inherited
 * compositeDisposable and returns that field. Callers should therefore observe the object returned
 * by each call and not keep an earlier one.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.presentaion.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cysalor.kotob.base.presentation.viewmodel.BaseViewModel
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.mapper.mapToUI
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.model.SeriesTag
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.interactor.CategoryListUseCase
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.interactor.SeriesListUseCase
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam
import com.cysalor.kotob.core.extension.publishListToObservableResource
import com.cysalor.kotob.core.extension.publishToObservableResource
import com.cysalor.observableresource.ObservableResource

import javax.inject.Inject

class SeriesListViewModel @Inject constructor(
    private val seriesListUseCase: SeriesListUseCase,
    private val categoryListUseCase: CategoryListUseCase
) : BaseViewModel() {
    /**
     * These fields are replaced when a new load starts, and an older instance a caller still holds
     * gets no results from later loads.
     */
    private var allSeriesObservableResource = ObservableResource<List<BookUI>>()
    private var seriesObservableResources = ObservableResource<List<BookUI>>()
    /**
     * Both book load paths pass this same live data to publishListToObservableResource, each
     * together with its own resource.
     */
    private var allBooks = MutableLiveData<MutableList<BookUI>>()
    private var seriesTags = ObservableResource<List<SeriesTag>>()

    fun getAllSeriesBooks(
        categoryNum: String,
        bookParam: BookParam
    ): ObservableResource<List<BookUI>> {
        // A new resource is made on every call with no check for a running load, so every call
        // starts its own request.
        allSeriesObservableResource = ObservableResource()
        loadAllSeriesBooks(categoryNum, bookParam)
        return allSeriesObservableResource
    }

    fun getSeriesBooks(
        categoryNum: String,
        bookParam: BookParam
    ): ObservableResource<List<BookUI>> {
        // A load starts only when none is running. For example, the first call sees loading as
        // null and loads, while a second call made while loading is true gets the same resource
        // back and its categoryNum and bookParam are ignored.
        if (seriesObservableResources.loading.value == null || !seriesObservableResources.loading.value!!) {
            seriesObservableResources = ObservableResource()
            loadSeriesBooks(categoryNum, bookParam)
        }
        return seriesObservableResources
    }

    private fun loadAllSeriesBooks(categoryItemNumber: String, bookParam: BookParam) {
        compositeDisposable.add(
            seriesListUseCase.getSeriesList(
                categoryItemNumber,
                bookParam
            ).publishListToObservableResource(
                allSeriesObservableResource,
                allBooks
            ) { it.mapToUI() }
        )
    }

    private fun loadSeriesBooks(categoryItemNumber: String, bookParam: BookParam) {
        compositeDisposable.add(
            seriesListUseCase.getSeriesList(
                categoryItemNumber,
                bookParam
            ).publishListToObservableResource(
                seriesObservableResources,
                allBooks
            ) { it.mapToUI() }
        )
    }

    fun getSeriesTags(): ObservableResource<List<SeriesTag>> {
        // Replaced on every call, as in getAllSeriesBooks, so each call sends a new tag request.
        seriesTags = ObservableResource()
        compositeDisposable.add(
            categoryListUseCase.getCategoryList()
                .publishToObservableResource(
                    seriesTags
                )
        )
        return seriesTags
    }
}
