/*
 * Hands each set value on at most once: setValue raises a pending flag, and a wrapped observer
 * passes the value through only if it clears that flag, so an observer added later does not get a
 * value already taken.
 */
package com.cysalor.kotob.base.presentation.uimodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * a live data that hands each value to its observer once
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { if (pending.compareAndSet(true, false)) observer.onChanged(it) })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
