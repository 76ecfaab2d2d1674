/*
 * Accepts a Throwable, which may be null, and discards it without any effect.
 */
package com.cysalor.kotob.bookmanagement.moreanybooks.presentation.view.activity

import io.reactivex.functions.Consumer

internal object AllBooksActivityObserveForDownloadErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
