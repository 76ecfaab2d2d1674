/*
 * Each call returns a new Boolean LiveData that holds no value until set.
 */
package com.cysalor.kotob.bookmanagement

import androidx.lifecycle.MutableLiveData

internal object BooksUiViewModelIsSharingBookInitializer : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
