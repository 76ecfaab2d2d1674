package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.adapter

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.DownloadEntityHandler

internal object BookSeriesAdapterBooksDownloadStatusNotNotifyClosure2 : () -> HashMap<String, DownloadEntityHandler>
{
    override fun invoke(): HashMap<String, DownloadEntityHandler>
    {
        return HashMap()
    }
}
