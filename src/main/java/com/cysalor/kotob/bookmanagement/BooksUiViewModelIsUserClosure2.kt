package com.cysalor.kotob.bookmanagement

import androidx.lifecycle.MutableLiveData

internal object BooksUiViewModelIsUserClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
