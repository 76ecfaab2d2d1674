/*
 * A singleton factory whose every call returns a new, empty HashMap from String keys to
 * DownloadEntityHandler values.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.adapter

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.DownloadEntityHandler

internal object BookSubjectsAdapterBooksDownloadStatusNotNotifyInitializer : () -> HashMap<String, DownloadEntityHandler>
{
    override fun invoke(): HashMap<String, DownloadEntityHandler>
    {
        return HashMap()
    }
}
