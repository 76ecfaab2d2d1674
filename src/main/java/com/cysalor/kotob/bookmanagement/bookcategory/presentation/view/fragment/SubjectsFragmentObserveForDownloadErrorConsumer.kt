/*
 * Accepts any Throwable and drops it, with no logging or user feedback.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment

import io.reactivex.functions.Consumer

internal object SubjectsFragmentObserveForDownloadErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // download errors are ignored
    }

}
