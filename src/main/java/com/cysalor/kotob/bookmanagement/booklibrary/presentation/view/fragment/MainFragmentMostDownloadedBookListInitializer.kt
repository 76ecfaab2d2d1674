/*
 * Factory whose invoke returns a new MutableLiveData for a BookUI list, which holds no value until
 * one is set.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment

import androidx.lifecycle.MutableLiveData

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI

internal object MainFragmentMostDownloadedBookListInitializer:(()->MutableLiveData<List<BookUI>>) {
    override fun invoke() = MutableLiveData<List<BookUI>>()
}
