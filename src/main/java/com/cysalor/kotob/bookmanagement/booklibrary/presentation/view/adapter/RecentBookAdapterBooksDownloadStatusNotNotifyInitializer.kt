/*
 * Factory whose invoke returns a new, empty String-to-DownloadEntityHandler HashMap, so each
 * caller gets its own map and never a shared one.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.adapter

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.DownloadEntityHandler

import java.util.HashMap

internal object RecentBookAdapterBooksDownloadStatusNotNotifyInitializer:(()->HashMap<String, DownloadEntityHandler>) {
    override fun invoke() = HashMap<String, DownloadEntityHandler>()
}
