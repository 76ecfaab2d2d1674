/*
 * One progress report for a download item: its id, its state, its percentage and its file path.
 */
package com.cysalor.rxdownloadmanger.models

import com.cysalor.rxdownloadmanger.IDownloadManger

data class DownloadEvent(
    val itemId: String,
    val status: IDownloadManger.Status,
    val progressPercentage: Int,
    val filePath: String
)
