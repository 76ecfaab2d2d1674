package com.cysalor.kotob.bookmanagement

import androidx.lifecycle.MutableLiveData

internal object BooksUiViewModelIsSharingBookClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
