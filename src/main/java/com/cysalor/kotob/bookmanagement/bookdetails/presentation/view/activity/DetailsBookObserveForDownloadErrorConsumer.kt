/*
 * Rx error consumer that takes any Throwable and silently discards it.
 */
package com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity

import io.reactivex.functions.Consumer

internal object DetailsBookObserveForDownloadErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        //do Nothing
    }
}
