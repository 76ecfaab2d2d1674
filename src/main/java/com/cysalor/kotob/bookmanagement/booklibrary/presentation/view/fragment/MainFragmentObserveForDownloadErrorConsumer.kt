/*
 * RxJava error consumer that only logs. A throwable with no message is logged as the text "null".
 */
package com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment

import android.util.Log

import io.reactivex.functions.Consumer

internal object MainFragmentObserveForDownloadErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e("Our Error", t.message.toString())
    }

}
