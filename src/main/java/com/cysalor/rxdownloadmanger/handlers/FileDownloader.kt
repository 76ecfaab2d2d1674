/*
 * Copies an HTTP response body into a file by appending to it, in 8 KiB reads. After each read it
 * emits a whole-number percentage on a PublishSubject, but only when the value has gone up.
 * stopDownloading sets a volatile flag, which the copy loop checks before and after every read.
 * The copy returns true when the stream ends or the flag is set, and false on any exception.
 */
package com.cysalor.rxdownloadmanger.handlers

import android.content.Context
import android.util.Log

import com.cysalor.rxdownloadmanger.utils.Utils

import io.reactivex.subjects.PublishSubject

import java.io.File
import java.io.IOException

import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSink
import okio.appendingSink
import okio.buffer

class FileDownloader {

    @Synchronized
    fun isStopSignalIssued(): Boolean {
        return isStopSignalIssued
    }


    @Volatile
    private var isStopSignalIssued = false

    /**
     * Resolves the file name through Utils.getFile and delegates to the File overload.
     */
    fun writeResponseBodyToDiskOkIO(
        context: Context,
        fileName: String,
        body: ResponseBody,
        percentageSubject: PublishSubject<Int>
    ): Boolean {
        val downloadedFile: File = Utils.getFile(context, fileName)
        return writeResponseBodyToDiskOkIO(downloadedFile, body, percentageSubject)
    }


    fun writeResponseBodyToDiskOkIO(
        downloadedFile: File,
        body: ResponseBody, percentageSubject: PublishSubject<Int>
    ): Boolean {
        var totalBytesRead: Long
        var sink: BufferedSink? = null

        try {
            //We need to cast downloadedFile.length() to Float to get %
            //First we had already downloaded length, because of startRange header.
            //So add it to get total size
            totalBytesRead = downloadedFile.length()
            // -1: the server sent no length
            val totalFileSize: Long = if (body.contentLength() < 0) -1 else totalBytesRead + body.contentLength()
            // Appending keeps the bytes from earlier attempts, which matches the resumed range the
            // caller requested.
            sink = downloadedFile.appendingSink().buffer()
            val sinkBuffer: Buffer = Buffer()
            Log.d(TAG, "writeResponseBodyToDiskOkIO: size $totalFileSize");
            val bufferSize: Long = 1024 * 8
            var percentage = getPercentage(totalFileSize, totalBytesRead.toFloat())
            sink.flush()
            // update the ui with the very first progress
            percentageSubject.onNext(percentage)
            while (!isStopSignalIssued) {

                var read=body.source().read(sinkBuffer, bufferSize)
                // The flag is checked again after the read so that a chunk read after a stop is
                // not written.
                if (read == -1L || isStopSignalIssued) break
                sink.write(sinkBuffer, read)
                sink.flush()
                totalBytesRead += read
                val newPercentage = getPercentage(totalFileSize, totalBytesRead.toFloat())
                // After 500 more bytes in the example, 1000/2000 gives 50, which is emitted. Reads
                // that leave the integer unchanged emit nothing.
                if (newPercentage > percentage) {
                    percentageSubject.onNext(newPercentage)
                    percentage = newPercentage
                }
            }
            sink.close()

            return true
        } catch (e: Exception) {

            Log.d(
                "RxDownloader",
                "FileDownloader:writeResponseBodyToDiskOkIO: error $e"
            );
            return false
        } finally {
            // The body is always closed. The sink may already be closed by the success path, and
            // an IOException from closing it again is ignored.
            body.close()
            try { sink?.close() } catch (e: IOException) { }
        }
    }

    @Synchronized
    fun stopDownloading() {
        isStopSignalIssued = true
    }

    private fun getPercentage(totalFileSize: Long, current : Float) : Int {
        // With an unknown length, every emission is 0.
        return if (totalFileSize < 0) 0 else (current / totalFileSize * 100).toInt()
    }

    companion object {
        private  const val TAG = "FileDownloader"
    }


}
