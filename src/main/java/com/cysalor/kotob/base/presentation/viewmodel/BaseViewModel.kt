/*
 * ViewModel base: subscriptions added to compositeDisposable are disposed in onCleared, and clear
 * keeps the container usable.
 */
package com.cysalor.kotob.base.presentation.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
