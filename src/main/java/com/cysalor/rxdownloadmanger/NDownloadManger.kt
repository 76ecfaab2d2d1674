/*
 * Implements IDownloadManger by handing transfers to an IDownloader and keeping the latest
 * DownloadEvent of each item as JSON in a private SharedPreferences file keyed by item id.
 * Commands reach workers through RxDownloadMangerBus, and observers get the cached events first
 * and then live bus events. start caches a PENDING event before the downloader runs, the stop
 * methods post FORCE_STOP commands, and the remove methods delete cache entries. updateTaskCache
 * is in the companion object so it can write the same cache given only a Context.
 */
package com.cysalor.rxdownloadmanger

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.cysalor.rxdownloadmanger.downloaders.IDownloader
import com.cysalor.rxdownloadmanger.handlers.DownloadItemWork
import com.cysalor.rxdownloadmanger.models.DownloadEvent
import com.cysalor.rxdownloadmanger.models.DownloadRequest
import com.cysalor.rxdownloadmanger.utils.RxDownloadMangerBus
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

open class NDownloadManger(
    private val context: Context,
    private val downloader: IDownloader,
    private val backpressureStrategy: BackpressureStrategy = BackpressureStrategy.MISSING

) : IDownloadManger {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(DOWNLOAD_ITEMS_METADATA, Context.MODE_PRIVATE)


    override fun start(downloadRequest: DownloadRequest): Single<String> {
        // Example: a cached FINISHED event comes back unchanged, so nothing is cached or started
        // and the Single still emits the item id.
        val lastEvent = getLastStatusAsPendingIfNotFinished(downloadRequest)
        downloadRequest.lastEvent=lastEvent
        if (lastEvent.status != IDownloadManger.Status.FINISHED) {
            // The PENDING event is written before the downloader starts, so the cache already
            // holds it when the download begins.
            updateTaskCache(lastEvent, context)
            downloader.start(downloadRequest)
        }

        return Single.just(downloadRequest.itemID)
    }

    override fun stop(itemID: String) {
        downloader.stop(itemID)
        // No event is cached here; the command goes out on the bus for DownloadItemWork.
        RxDownloadMangerBus.postCommand(DownloadItemWork.Command(DownloadItemWork.Command.CommandType.FORCE_STOP, itemID))
    }

    override fun stopAll() {
        downloader.stopAll()
        // The list is rebuilt from preferences, and only items whose cached status is DOWNLOADING,
        // PENDING or QUEUED are stopped.
        getCacheStatusList().filter { !it.status.isTerminated() }.forEach {
            fireStopEvents(it)
        }
    }

    private fun fireStopEvents(lastEvent: DownloadEvent) {
        val downloadCommand = DownloadItemWork.Command(DownloadItemWork.Command.CommandType.FORCE_STOP, lastEvent.itemId)
        val downloadEvent = lastEvent.copy(status = IDownloadManger.Status.STOPPED)

        // A downloading item only gets a FORCE_STOP command and nothing is cached here, while
        // pending or queued items get a STOPPED copy that is posted on the bus and saved.
        if (lastEvent.status == IDownloadManger.Status.DOWNLOADING) {
            RxDownloadMangerBus.postCommand(downloadCommand)
        } else {
            RxDownloadMangerBus.postDownloadEvent(downloadEvent);
            updateTaskCache(downloadEvent, context)

        }
    }


    override fun remove(itemID: String) {
        getCacheStatusList().firstOrNull() { it.itemId == itemID }?.let {
            getCacheStatusList().remove(it)
        }
        // commit writes synchronously, and an id with no entry leaves the file unchanged.
        sharedPreferences.edit().remove(itemID).commit()
    }

    override fun removeAll() {
        getCacheStatusList().clear()
        sharedPreferences.edit().clear().commit()
    }

    override fun reset() {
        // stopAll reads the cache to find live items, so it must run before removeAll clears it.
        stopAll()
        removeAll()
    }

    override fun getObservableItem(itemID: String): Flowable<DownloadEvent> {
        val newEventFromCurrentMoment = RxDownloadMangerBus.observeDownloads().subscribeOn(Schedulers.io())
            .filter { itemID == it.itemId }
            .toFlowable(backpressureStrategy)
        val lastEvent = cachedStatus(itemID)
        // concatWith subscribes to the bus only after the cached event for this id has been
        // emitted.
        return lastEvent.concatWith(newEventFromCurrentMoment).doOnNext { Log.d("RxDownloader","DownloadManger:new event emitted () called with ${it}]") }
    }

    override fun getAllObservableItems(): Flowable<DownloadEvent> {
        val newEventFromCurrentMoment = RxDownloadMangerBus.observeDownloads().subscribeOn(Schedulers.io())
            .toFlowable(backpressureStrategy)
        val lastEvent = cachedStatus()
        // Emits every cached event in preference iteration order, then every live event for any
        // item.
        return lastEvent.concatWith(newEventFromCurrentMoment).doOnNext { Log.d("RxDownloader","DownloadManger:new event emitted () called with ${it}]") }
    }

    override fun getLastEvents(): List<DownloadEvent> = getCacheStatusList()

    companion object {
        private val gson: Gson = Gson()
        const val DOWNLOAD_ITEMS_METADATA = "METADATA_FILE"
        private val TAG = "DownloadManger"

        fun getPreferenceFile(applicationContext: Context): SharedPreferences {
            // Uses the same file name and mode as the instance field, so both reach the same
            // cache.
            return applicationContext.applicationContext.getSharedPreferences(DOWNLOAD_ITEMS_METADATA, Context.MODE_PRIVATE)!!
        }

        fun updateTaskCache(downloadEvent: DownloadEvent, context: Context): Boolean {
            // putString replaces the item's earlier entry, so only the latest event per id is
            // kept; the result is whether commit succeeded.
            return getPreferenceFile(context).edit().putString(downloadEvent.itemId, gson.toJson(downloadEvent)).commit()
        }

    }


    private fun cachedStatus(): Flowable<DownloadEvent> = Flowable.fromIterable(getCacheStatusList())

    // Items with no cached event emit a single NA event instead
    private fun cachedStatus(itemID: String): Flowable<DownloadEvent> {
        val isNew = getCacheStatusList().none { it.itemId == itemID }
        // Example: for id "a" with no entry, the event is DownloadEvent("a", NA, 0, "a").
        if (isNew) return Flowable.just(DownloadEvent(itemID, IDownloadManger.Status.NA, 0, itemID))
        return Flowable.fromIterable(getCacheStatusList()).filter { itemID == it.itemId }
    }

    private fun getCacheStatusList(): ArrayList<DownloadEvent> {
        val downloadItems = arrayListOf<DownloadEvent>()
        for ((_, value) in sharedPreferences.all) {
            downloadItems.add(gson.fromJson(value.toString(), DownloadEvent::class.java))
        }
        return downloadItems;
    }

    private fun getLastStatusAsPendingIfNotFinished(request: DownloadRequest): DownloadEvent {

        // A missing key gives the default "", so the empty check covers both absent and null
        // values.
        sharedPreferences.getString(request.itemID, "").let {
            if (!it.isNullOrEmpty()) {
                val cacheState: DownloadEvent = gson.fromJson(it, DownloadEvent::class.java)
                if (cacheState.status == IDownloadManger.Status.FINISHED)
                    return cacheState;
                else {
                    // Example: a cached DOWNLOADING event at 40% becomes PENDING at 40% with
                    // request.filePath(), which keeps the progress but resets the status.
                    return DownloadEvent(cacheState.itemId, IDownloadManger.Status.PENDING, cacheState.progressPercentage, request.filePath())

                }

            }
        }
        return DownloadEvent(request.itemID, IDownloadManger.Status.PENDING, 0, request.filePath())

    }
}
