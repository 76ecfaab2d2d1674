package com.cysalor.observableresource

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException
import com.cysalor.kotob.base.presentation.uimodel.SingleLiveEvent

/**
 * A request's result as live data, with its loading state and its error,
 * each handed to the observer that [observe] was given for it.
 */
open class ObservableResource<T> : MutableLiveData<T>() {

    val loading = MutableLiveData<Boolean>()

    val error = SingleLiveEvent<NAException>()

    /**
     * A server's error goes to [onNaServerError], a missing connection to [onNaInternetError];
     * an unexpected failure and a time-out go to their own observer where given, else to those two.
     */
    fun observe(
        lifecycleOwner: LifecycleOwner,
        onSuccess: Observer<T>,
        onLoading: Observer<Boolean>? = null,
        onNaServerError: Observer<NAException>? = null,
        onNaUnexpectedError: Observer<NAException>? = null,
        onNaInternetError: Observer<NAException>? = null,
        onNaTimeoutError: Observer<NAException>? = null
    ) {
        super.observe(lifecycleOwner, onSuccess)
        onLoading?.let { loading.observe(lifecycleOwner, it) }
        error.observe(lifecycleOwner, Observer {
            when (it.kind) {
                NAException.Kind.SERVER -> onNaServerError
                NAException.Kind.UNEXPECTED -> onNaUnexpectedError ?: onNaServerError
                NAException.Kind.INTERNET -> onNaInternetError
                NAException.Kind.TIMEOUT -> onNaTimeoutError ?: onNaInternetError
            }?.onChanged(it)
        })
    }
}
