package com.cysalor.rxdownloadmanger.downloaders

import com.cysalor.rxdownloadmanger.models.DownloadRequest
import java.io.IOException

/**
 * Start schedules a download; stop and stopAll cancel scheduled work, as far as each
 * implementation reaches.
 */
interface IDownloader {
    /**
     * start download file in background.
     * @param downloadRequest the item to be downloaded.
     * @throws IOException
     */
    @Throws(IOException::class)
    fun start(downloadRequest: DownloadRequest)

    /**
     * stop download an item if running.
     * @param itemID the item id.
     */
    fun stop(itemID: String)

    /**
     * stop download all items if running.
     */
    fun stopAll()
}
