package com.cysalor.kotob.core.extension

import androidx.lifecycle.MutableLiveData
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException
import com.cysalor.observableresource.ObservableResource
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/*******************Advanced apply Schedulers*******************/
@Suppress("TooManyFunctions")
fun <T> Flowable<T>.applyAsyncSchedulers() =
    compose { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

/**
 * Work is subscribed on the io scheduler, and callbacks run on the main thread.
 */
fun <T> Single<T>.applyAsyncSchedulers() =
    compose { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

fun <T> Observable<T>.applyAsyncSchedulers() =
    compose { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

fun Completable.applyAsyncSchedulers() =
    compose { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

fun <T> Maybe<T>.applyAsyncSchedulers() =
    compose { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

/**
 *  Extension function for flowable, maybe, and single to spread the gained data among
 *  all related observers
 * */
fun <T, R> Flowable<T>.publishToObservableResource(
    res: ObservableResource<R>,
    mapper: (T) -> R = noMapper()
): Disposable {
    // Loading is raised on the calling thread before subscribing, so it is set before any callback
    // clears it.
    res.loading.value = true
    return map(mapper).applyAsyncSchedulers().subscribe({ onSuccess(res, it) }, { onError(it, res) })
}

/**
 *  Extension function for flowable, maybe, and single to spread the gained data among
 *  all related observers
 * */
fun <T, R> Maybe<T>.publishToObservableResource(
    res: ObservableResource<R>,
    mapper: (T) -> R = noMapper()
): Disposable {
    res.loading.value = true
    return map(mapper).applyAsyncSchedulers().subscribe({ onSuccess(res, it) }, { onError(it, res) })
}

/**
 *  Extension function for flowable, maybe, and single to spread the gained data among
 *  all related observers
 * */
fun <T, R> Observable<T>.publishToObservableResource(
    res: ObservableResource<R>,
    mapper: (T) -> R = noMapper()
): Disposable {
    res.loading.value = true
    return map(mapper).applyAsyncSchedulers().subscribe({ onSuccess(res, it) }, { onError(it, res) })
}

/**
 *  Extension function for flowable, maybe, and single to spread the gained data among
 *  all related observers
 * */
fun <T, R> Single<T>.publishToObservableResource(
    res: ObservableResource<R>,
    mapper: (T) -> R = noMapper()
): Disposable {
    res.loading.value = true
    return map(mapper).applyAsyncSchedulers().subscribe({ onSuccess(res, it) }, { onError(it, res) })
}

fun <T, R> Single<T>.publishToObservableResource(
    res: ObservableResource<R>,
    listToAdd: MutableLiveData<MutableList<R>>,
    mapper: (T) -> R = noMapper()
): Disposable {
    res.loading.value = true
    return map(mapper).applyAsyncSchedulers().subscribe(
        {
            // Unlike the list variant, nothing is appended when listToAdd holds no list yet.
            listToAdd.value?.addAll(listOf(it))
            onSuccess(res, it)
        },
        { onError(it, res) })
}

/**
 *  Extension function for Single that gained from List<T>
 * */
fun <T, R> Single<List<T>>.publishListToObservableResource(
    res: ObservableResource<List<R>>,
    listToAdd: MutableLiveData<MutableList<R>>? = MutableLiveData(),
    mapper: (T) -> R = noMapper()
): Disposable {
    res.loading.value = true
    // Each element is mapped and the results are collected again, so an empty list publishes an
    // empty list.
    return flattenAsFlowable { it }.map(mapper).toList().applyAsyncSchedulers().subscribe({
        // The default listToAdd is a new MutableLiveData with no value, so a list is created here
        // and then dropped. Passing null skips appending entirely.
        if (listToAdd?.value == null) listToAdd?.value = arrayListOf()
        listToAdd?.value?.addAll(it)
        onSuccess(res, it)
    }, { onError(it, res) })
}

/**
 *  Extension function for Single that gained from List<T>
 * */
fun <T, R> Single<List<T>>.publishListToObservableResource(
    res: ObservableResource<List<R>>,
    mapper: (T) -> R = noMapper()
): Disposable {
    res.loading.value = true
    return flattenAsFlowable { it }.map(mapper).toList().applyAsyncSchedulers()
        .subscribe({ onSuccess(res, it) }, { onError(it, res) })
}

/**
 *  Extension function for Completable that doesn't need to publish any data but UI accepts success
 * */
fun Completable.publishToObservableResource(res: ObservableResource<Boolean>): Disposable {
    res.loading.value = true
    return applyAsyncSchedulers().subscribe({ onSuccess(res, true) }, { onError(it, res) })
}

/**
 * The value is set before loading turns false, so observers reacting to the loading change already
 * find the new value.
 */
private fun <R> onSuccess(res: ObservableResource<R>, value: R) {
    res.value = value
    res.loading.value = false
}

private fun <R> onError(error: Throwable, res: ObservableResource<R>) {
    // Only NAException is published to res.error. Any other error just clears loading, so
    // observers see no value and no error.
    if (error is NAException) res.error.value = error
    res.loading.value = false
}

/**
 * The cast to R is unchecked and erased, so the default mapper never fails here. If R is not
 * really T, the error surfaces later, wherever the published value is read.
 */
@Suppress("UNCHECKED_CAST")
private fun <T, R> noMapper() = { it: T -> it as R }
