/*
 * Acts as an RxJava error consumer that accepts any Throwable and discards it with no side
 * effects.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment

import io.reactivex.functions.Consumer

internal object SeriesFragmentObserveForDownloadErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // download errors are ignored
    }
}
