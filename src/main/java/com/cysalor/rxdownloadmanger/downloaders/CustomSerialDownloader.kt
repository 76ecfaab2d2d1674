/*
 * Keeps an ordered, persisted list of download requests on top of the serial WorkManager chain, so
 * that stopping a running item can restart the remaining items on a fresh chain. add records a
 * request, posts a QUEUED event, appends its work to the chain named by queueID and saves the list
 * as JSON in private preferences. A bus subscription keeps each request's lastEvent current, and
 * remove reads it to decide whether a stop needs a new chain. The constructor restores the saved
 * list from preferences.
 */
package com.cysalor.rxdownloadmanger.downloaders

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.JsonParser
import com.cysalor.rxdownloadmanger.IDownloadManger
import com.cysalor.rxdownloadmanger.models.DownloadEvent
import com.cysalor.rxdownloadmanger.models.DownloadRequest
import com.cysalor.rxdownloadmanger.utils.RxDownloadMangerBus
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.ArrayList
import java.util.Collections.synchronizedList

internal class CustomSerialDownloader(context: Context) : SerialDownloader(context) {

    /**
     * Unique work name of the current chain, built from MANUAL_QUEUE and the millisecond
     * timestamp; it changes whenever queueVersion is bumped.
     */
    private val queueID: String
        get() = SERIAL_POOL_KEY + queueVersion

    private var queueVersion = System.currentTimeMillis()
    private val preferences: SharedPreferences
    /**
     * The bus observer locks this list itself while it updates events; loadLastQueue replaces it
     * with a new list.
     */
    private var requestsQueue = synchronizedList(ArrayList<DownloadRequest>())
    private var disposable: Disposable


    init {
        preferences = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        // Subscribed before the saved queue is loaded; the observer reads requestsQueue again on
        // each event, so it sees the restored list.
        disposable = observeOnRequestsStatus()

        loadLastQueue()
    }

    @Throws(IOException::class)
    override fun start(downloadRequest: DownloadRequest) {
        add(downloadRequest)
        super.start(downloadRequest)
    }

    override fun stop(itemID: String) {
        // Read before remove, which may bump the version; if the name changed, the old chain is
        // cancelled so its work does not run next to the re-added items.
        val stoppedQueueID = queueID
        remove(itemID)
        if (stoppedQueueID != queueID) mWorkManager.cancelUniqueWork(stoppedQueueID)
        super.stop(itemID)
    }

    override fun stopAll() {
        super.stopAll()
        removeAll()
    }

    private fun updateQueueVersion() {
        queueVersion = System.currentTimeMillis()
    }

    @Throws(IOException::class)
    fun add(request: DownloadRequest) {
        requestsQueue.add(request)
        val event = DownloadEvent(request.lastEvent!!.itemId, IDownloadManger.Status.QUEUED, request.lastEvent!!.progressPercentage, request.filePath())
        RxDownloadMangerBus.postDownloadEvent(event)
        scheduleWork(request, queueID, event)
        // stopAll disposes the subscription, so the next add subscribes again.
        if (disposable.isDisposed) disposable = observeOnRequestsStatus()
        saveLastQueue()
    }

    /**
     * Keeps only the requests after the given index and re-adds them under the current queueID.
     * Example: with queue A, B, C and B stopped at index 1, only C is kept and enqueued on the new
     * chain, while A and B are dropped. A failing add is logged, and the remaining requests are
     * still added.
     */
    private fun claimNewQueue(lastTerminatedRequestIdx: Int) {
        val toKeepQueue = synchronizedList(ArrayList<DownloadRequest>())
        val size = requestsQueue.size
        for (i in lastTerminatedRequestIdx + 1 until size) {
            toKeepQueue.add(requestsQueue[i])
        }
        // Cleared first because add appends each kept request to requestsQueue again.
        requestsQueue.clear()
        for (request in toKeepQueue) {
            try {
                add(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    @Synchronized
    private fun remove(terminatedRequestId: String) {
        val terminatedRequestIdx = getRequestWithIdIndex(terminatedRequestId)
        if (terminatedRequestIdx < 0) {
            // already removed
            return
        }

        if (requestsQueue[terminatedRequestIdx].lastEvent!!.status == IDownloadManger.Status.QUEUED) {
            // not started yet: nothing to stop
            return
        }

        // Bumped before claimNewQueue so the re-added requests go to a new chain name.
        updateQueueVersion()
        claimNewQueue(terminatedRequestIdx)
    }

    private fun saveLastQueue() {
        preferences.edit().putString(QUEUE_KEY, gson.toJson(requestsQueue)).apply()
    }

    private fun loadLastQueue() {
        val recentQueue = preferences.getString(QUEUE_KEY, null)

        if (recentQueue != null) {
            val jsonArray = JsonParser.parseString(recentQueue).asJsonArray

            val array = ArrayList<DownloadRequest>()
            val size = jsonArray.size()
            for (i in 0 until size) {
                // Each element is parsed on its own into DownloadRequest, so Gson gets a concrete
                // type rather than a generic list.
                array.add(gson.fromJson(jsonArray[i].toString(), DownloadRequest::class.java))
            }
            requestsQueue = synchronizedList(array)
        }
    }

    private fun observeOnRequestsStatus(): Disposable {
        return RxDownloadMangerBus.observeDownloads()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { event ->
                synchronized(requestsQueue) {
                    for (request in requestsQueue) {
                        if (request.itemID == event.itemId) {
                            Log.d("RxDownloader", TAG + ":" + String.format("item :%s status : %s", request.itemID, event.status.name))
                            // remove relies on this status to tell queued items from started ones.
                            request.lastEvent = event
                        }
                    }
                }
            }
    }

    private fun removeAll() {
        requestsQueue.clear()
        disposable.dispose()
    }

    /**
     * Linear scan that returns the first matching index, or -1 when no request has this id.
     */
    private fun getRequestWithIdIndex(itemId: String): Int {
        val size = requestsQueue.size
        for (i in 0 until size) {
            if (requestsQueue[i].itemID == itemId) {
                return i
            }
        }
        return -1
    }

    companion object {

        private val TAG = CustomSerialDownloader::class.java.simpleName


        private val SERIAL_POOL_KEY = "MANUAL_QUEUE"

        private val FILE_NAME = "QUEUE_HISTORY_FILE"
        private val QUEUE_KEY = "RECENT_QUEUE"
    }

}
