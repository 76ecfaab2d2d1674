/*
 * Loads the subject tag list and subject book lists through the two use cases and maps book
 * entities to BookUI. Results are published into ObservableResource holders that callers observe.
 * Every subscription is added to compositeDisposable from BaseViewModel. getAllSubjectBooks must
 * run before getSubjectBooks, because only it initialises the lateinit allBooks that both book
 * loaders pass to the publishing extension.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.subjects.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cysalor.kotob.base.presentation.viewmodel.BaseViewModel
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.mapper.mapToUI
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.model.SubjectTag
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.domain.interactor.GetSubjectTagsUseCase
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.domain.interactor.SubjectBookListUseCase
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam
import com.cysalor.kotob.core.extension.publishListToObservableResource
import com.cysalor.observableresource.ObservableResource

import javax.inject.Inject

class SubjectCategoryListViewModel @Inject constructor(
    private val getSubjectTagsUseCase: GetSubjectTagsUseCase,
    private val subjectBookListUseCase: SubjectBookListUseCase
) : BaseViewModel() {

    private var allSubjectObservableResource = ObservableResource<List<BookUI>>()
    /**
     * Shared by both book loaders as the second target of publishListToObservableResource; it is
     * recreated only in getAllSubjectBooks.
     */
    private lateinit var allBooks: MutableLiveData<MutableList<BookUI>>
    private var subjectObservableResources = ObservableResource<List<BookUI>>()

    private var subjectCategoryList = ObservableResource<List<SubjectTag>>()

    fun getSubjectTagsList(): ObservableResource<List<SubjectTag>> {
        // A fresh holder per call, so the returned resource reflects only this request rather than
        // an earlier one.
        subjectCategoryList = ObservableResource()
        loadTags()
        return subjectCategoryList
    }

    private fun loadTags() {
        compositeDisposable.add(
            getSubjectTagsUseCase.build(Unit).publishListToObservableResource(subjectCategoryList)
        )
    }

    fun getAllSubjectBooks(
        categoryNum: String,
        bookParam: BookParam
    ): ObservableResource<List<BookUI>> {
        // Resets all three holders, so a later getSubjectBooks starts from a non-loading resource
        // and publishes alongside this new allBooks.
        allBooks = MutableLiveData()
        subjectObservableResources = ObservableResource()
        allSubjectObservableResource = ObservableResource()
        loadAllSubjectBooks(categoryNum, bookParam)
        return allSubjectObservableResource
    }


    fun getSubjectBooks(
        categoryNum: String,
        bookParam: BookParam
    ): ObservableResource<List<BookUI>> {
        // Only start a new load when none is in progress
        if (subjectObservableResources.loading.value == null
            || subjectObservableResources.loading.value == false
        ) {
            // Example: a second call while loading.value is true skips this block and returns the
            // in-flight holder, even if it was given a different category or BookParam.
            subjectObservableResources = ObservableResource()
            loadSubjectBooks(categoryNum, bookParam)
        }
        return subjectObservableResources
    }

    private fun loadAllSubjectBooks(categoryItemNumber: String, bookParam: BookParam) {
        compositeDisposable.add(
            subjectBookListUseCase.getSubjectBookList(categoryItemNumber, bookParam)
                .publishListToObservableResource(
                    allSubjectObservableResource,
                    allBooks
                ) {
                    it.mapToUI()
                }
        )
    }

    /**
     * Same request as loadAllSubjectBooks, differing only in which resource holder receives the
     * result; both also publish into allBooks.
     */
    private fun loadSubjectBooks(categoryItemNumber: String, bookParam: BookParam) {
        compositeDisposable.add(
            subjectBookListUseCase.getSubjectBookList(categoryItemNumber, bookParam)
                .publishListToObservableResource(
                    subjectObservableResources,
                    allBooks
                ) {
                    it.mapToUI()
                }
        )
    }
}
