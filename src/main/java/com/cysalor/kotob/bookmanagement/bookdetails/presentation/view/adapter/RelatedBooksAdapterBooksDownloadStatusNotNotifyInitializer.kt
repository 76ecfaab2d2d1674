/*
 * Function object that creates a new empty map from String keys to DownloadEntityHandler on each
 * call, so no two callers share a map.
 */
package com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.adapter

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.DownloadEntityHandler

internal object RelatedBooksAdapterBooksDownloadStatusNotNotifyInitializer : () -> HashMap<String, DownloadEntityHandler> {

    override fun invoke(): HashMap<String, DownloadEntityHandler> {
        return HashMap()
    }

}
