package com.cysalor.rxdownloadmanger.models

import java.io.File

/**
 * An item to download from [itemUrl] into the file [saveDirUri]; the file's absolute path is the item id.
 * Serialised with Gson into the work's input data.
 */
class DownloadRequest(
    itemUrl: String,
    saveDirUri: File,
    customProperties: Map<String, String>?,
    notificationProvider: Any?
) {
    val url: String = itemUrl
    private val path: String = saveDirUri.absolutePath
    val requestHeaders: Map<String, String>? = customProperties
    val postBody: Map<String, String>? = null
    var lastEvent: DownloadEvent? = null

    val itemID: String
        get() = path

    val itemFile: File
        get() = File(path)

    fun filePath(): String = path
}
