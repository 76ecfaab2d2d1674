/*
 * Schedules each download as a one-off WorkManager job that runs DownloadItemWork, with the
 * request serialized to JSON as its input and the item id used as both unique work name and tag.
 * getWorkRequest builds the job in steps that subclasses can override: it creates the target file,
 * builds the input data and network constraints, then assembles the request. stop cancels by that
 * tag, and stopAll cancels all work.
 */
package com.cysalor.rxdownloadmanger.downloaders

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import com.google.gson.Gson
import com.cysalor.rxdownloadmanger.handlers.DownloadItemWork
import com.cysalor.rxdownloadmanger.models.DownloadRequest
import com.cysalor.rxdownloadmanger.utils.Utils
import java.io.IOException
import java.util.concurrent.TimeUnit

open class DefaultDownloader(private val networkType: NetworkType = NetworkType.CONNECTED) : IDownloader {
    protected var mWorkManager: WorkManager
    protected var gson: Gson

    init {
        this.mWorkManager = WorkManager.getInstance()
        this.gson = Gson()
    }

    @Throws(IOException::class)
    override fun start(downloadRequest: DownloadRequest) {
        val workRequest = getWorkRequest(downloadRequest, DownloadItemWork::class.java)
        // KEEP means a second start for an item whose work is still pending or running is ignored.
        mWorkManager.beginUniqueWork(downloadRequest.itemID, ExistingWorkPolicy.KEEP, workRequest).enqueue()
    }

    override fun stop(itemID: String) {
        // Works because createOneTimeWorkRequest tags each job with its item id.
        mWorkManager.cancelAllWorkByTag(itemID)
    }

    override fun stopAll() {
        mWorkManager.cancelAllWork()
    }

    @Throws(IOException::class)
    protected open fun getWorkRequest(downloadRequest: DownloadRequest, workClass: Class<out Worker>): OneTimeWorkRequest {
        // The file is created before the job is queued; an IOException here stops the scheduling.
        Utils.createFileIfNotExist(downloadRequest.itemFile)
        val data = buildInputData(downloadRequest)
        return createOneTimeWorkRequest(buildConstrains(), data, downloadRequest.itemID, workClass)
    }

    protected open fun buildInputData(downloadRequest: DownloadRequest): Data {
        return Data.Builder()
            .putString(DownloadItemWork.ITEM_KEY, gson.toJson(downloadRequest))
            .putBoolean(DownloadItemWork.RETRY_ON_NETWORK_RECOVER_KEY, shouldRetryOnNetworkRecover())
            .build()
    }

    protected open fun createOneTimeWorkRequest(constraints: Constraints,
                                                inputData: Data,
                                                itemId: String,
                                                workClass: Class<out Worker>): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(workClass)
            .addTag(itemId)
            .setInputData(inputData)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.MILLISECONDS)
            .build()
    }

    protected open fun buildConstrains(): Constraints {
        return Constraints.Builder().setRequiredNetworkType(networkType).build()
    }

    private fun shouldRetryOnNetworkRecover(): Boolean {
        // Passed to the worker under RETRY_ON_NETWORK_RECOVER_KEY; false only when the network
        // type is NOT_REQUIRED.
        return networkType !== NetworkType.NOT_REQUIRED
    }
}
