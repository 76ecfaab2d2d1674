/*
 * Each call builds a new, unset Boolean LiveData.
 */
package com.cysalor.kotob.bookmanagement

import androidx.lifecycle.MutableLiveData

internal object BooksUiViewModelIsUserInitializer : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
