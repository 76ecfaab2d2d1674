/*
 * Produces a new, empty HashMap of download handlers keyed by String on each invocation, so no two
 * callers share one map.
 */
package com.cysalor.kotob.bookmanagement.moreanybooks.presentation.view.adapter

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.DownloadEntityHandler

/**
 * Supplies a fresh, empty map of download handlers.
 */
internal object AllBooksAdapterBooksDownloadStatusNotNotifyInitializer : () -> HashMap<String, DownloadEntityHandler> {
    override fun invoke(): HashMap<String, DownloadEntityHandler> {
        return HashMap()
    }
}
