/*
 * Accepts a Throwable, which may be null, and discards it without any effect.
 */
package com.cysalor.kotob.bookmanagement.booksearch.presentation.view.fragment

import io.reactivex.functions.Consumer

internal object FragmentSearchObserveForDownloadErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
