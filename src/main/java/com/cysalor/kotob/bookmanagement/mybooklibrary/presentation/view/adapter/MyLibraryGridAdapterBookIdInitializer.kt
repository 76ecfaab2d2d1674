/*
 * Function object that returns a new, empty MutableLiveData<BookUI> on every call, usable wherever
 * that factory type is expected.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.view.adapter

import androidx.lifecycle.MutableLiveData
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI

internal object MyLibraryGridAdapterBookIdInitializer: () -> MutableLiveData<BookUI> {
    override fun invoke(): MutableLiveData<BookUI> {
        return MutableLiveData()
    }
}
