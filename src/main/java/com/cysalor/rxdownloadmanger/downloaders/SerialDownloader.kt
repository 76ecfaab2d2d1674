/*
 * Runs downloads one at a time by appending every request to a single WorkManager unique chain
 * whose name is kept in private preferences. start reads or creates that name, schedules
 * SerialDownloadWork on it and posts a QUEUED event. scheduleWork also records the event through
 * NDownloadManger.updateTaskCache, and stop reads the cached event back from the preference file.
 * stopAll cancels all work and forgets the chain name, so the next start opens a new chain.
 */
package com.cysalor.rxdownloadmanger.downloaders

import android.content.Context
import android.content.SharedPreferences
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkManager
import com.cysalor.rxdownloadmanger.IDownloadManger
import com.cysalor.rxdownloadmanger.NDownloadManger
import com.cysalor.rxdownloadmanger.handlers.SerialDownloadWork
import com.cysalor.rxdownloadmanger.models.DownloadEvent
import com.cysalor.rxdownloadmanger.models.DownloadRequest
import com.cysalor.rxdownloadmanger.utils.RxDownloadMangerBus
import java.io.IOException

open class SerialDownloader(context: Context, networkType: NetworkType = NetworkType.CONNECTED) : DefaultDownloader(networkType) {
    protected val appContext: Context
    private val sharedPreferences: SharedPreferences
    /**
     * Assigned on every start, before anything reads it.
     */
    private lateinit var queueTag: String

    init {
        appContext = context.applicationContext
        sharedPreferences = context.getSharedPreferences("WORK_TAG", Context.MODE_PRIVATE)
    }

    @Throws(IOException::class)
    override fun start(downloadRequest: DownloadRequest) {
        queueTag = workTag
        val event = DownloadEvent(downloadRequest.lastEvent!!.itemId, IDownloadManger.Status.QUEUED, downloadRequest.lastEvent!!.progressPercentage, downloadRequest.filePath())
        scheduleWork(downloadRequest, queueTag, event)
        RxDownloadMangerBus.postDownloadEvent(event)
    }

    private val workTag: String
        get() {
            // The name is created once and reused, so all later starts join the same chain until
            // stopAll removes it.
            var tag: String? = sharedPreferences.getString(QUEUE_NAME_KEY, null)
            if (tag == null) {
                // commit writes synchronously, so the read on the next line returns the new name.
                sharedPreferences.edit().putString(QUEUE_NAME_KEY, SERIAL_Work_PREFIX + System.currentTimeMillis()).commit()
                tag = sharedPreferences.getString(QUEUE_NAME_KEY, "")
                if(tag==null){
                    throw NullPointerException()
                }
            }
            return tag
        }

    override fun stop(itemID: String) {
        // When nothing is cached for the item, getString returns an empty string and Gson yields
        // null, which the null check covers.
        val event = gson.fromJson(NDownloadManger.getPreferenceFile(appContext).getString(itemID, ""), DownloadEvent::class.java)
        if(event!=null){
            if (event.status == IDownloadManger.Status.QUEUED) {
                // not started yet: nothing to stop
                return
            }
        }
    }

    override fun stopAll() {
        super.stopAll()
        sharedPreferences.edit().remove(QUEUE_NAME_KEY).apply()
    }

    @Throws(IOException::class)
    protected fun scheduleWork(downloadRequest: DownloadRequest, tag: String, event: DownloadEvent) {
        val workRequest = getWorkRequest(downloadRequest, SerialDownloadWork::class.java)
        // APPEND places the new job after the jobs already in the chain, so items run in the order
        // they were started.
        WorkManager.getInstance().beginUniqueWork(tag, ExistingWorkPolicy.APPEND, workRequest).enqueue()
        NDownloadManger.updateTaskCache(event, appContext)
    }

    companion object {
        private val SERIAL_Work_PREFIX = "SERIAL_QUEUE"
        private val QUEUE_NAME_KEY = "SERIAL_QUEUE_KEY"
    }
}
