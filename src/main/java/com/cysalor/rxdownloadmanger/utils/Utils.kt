/*
 * File and network helpers for the downloader.
 */
package com.cysalor.rxdownloadmanger.utils

import android.content.Context
import android.net.ConnectivityManager
import java.io.File
import java.io.IOException

object Utils {

    @Throws(IOException::class)
    fun createFileIfNotExist(file: File) {
        // Creates any missing parent folders first; an existing file is left with its contents.
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            file.createNewFile()
        }
    }

    /**
     * An open-ended HTTP Range value; for example, 1024 gives "bytes=1024-".
     */
    fun getStartRangeHeader(downloadedLength: Long): String = "bytes=$downloadedLength-"

    fun getFile(context: Context, fileName: String): File = File(context.filesDir, fileName)
}

fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // False both when there is no active network and when that network is not connected.
    return manager.activeNetworkInfo?.isConnected == true
}
