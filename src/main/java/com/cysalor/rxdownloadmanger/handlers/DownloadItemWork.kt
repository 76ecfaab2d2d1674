/*
 * Runs one download as a WorkManager job: it rebuilds the request from the job's input JSON, then
 * starts an HTTP request that resumes from the bytes already on disk, and has FileDownloader
 * append the body to the item file. Progress and FORCE_STOP commands arrive on Rx streams that are
 * subscribed before the download starts, and all three subscriptions share one
 * CompositeDisposable. Every status change goes through postEvent, which stores the event in
 * shared preferences and posts it on RxDownloadMangerBus. The status held in lastEvent when doWork
 * ends decides whether WorkManager retries the job.
 */
package com.cysalor.rxdownloadmanger.handlers

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.cysalor.rxdownloadmanger.IDownloadManger
import com.cysalor.rxdownloadmanger.NDownloadManger
import com.cysalor.rxdownloadmanger.models.DownloadEvent
import com.cysalor.rxdownloadmanger.models.DownloadRequest
import com.cysalor.rxdownloadmanger.network.DownloadAPI
import com.cysalor.rxdownloadmanger.network.HeadersOfRequest
import com.cysalor.rxdownloadmanger.network.ServiceGenerator
import com.cysalor.rxdownloadmanger.utils.RxDownloadMangerBus
import com.cysalor.rxdownloadmanger.utils.Utils
import com.cysalor.rxdownloadmanger.utils.isNetworkAvailable

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import kotlin.random.Random

import okhttp3.ResponseBody

import retrofit2.Response

open class DownloadItemWork(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    /**
     * Holds the progress, command and download subscriptions so that a single clear() disposes all
     * of them.
     */
    private val disposables = CompositeDisposable()
    private val downloader = FileDownloader()
    private val downloadRequest: DownloadRequest
    private val retryOnNetworkRecover: Boolean
    private val sharedPreferences: SharedPreferences

    private val percentageSubject: PublishSubject<Int>
    /**
     * Written by the command handler on its own thread and read by the progress handler and
     * onDownload, hence volatile.
     */
    @Volatile
    private var cancelled = false
    @Volatile
    private lateinit var lastEvent: DownloadEvent


    /**
     * Open so that SerialDownloadWork can wrap the creation of this observer. A success hands the
     * response to onDownload, and any error posts FAILED with the current progress.
     */
    protected open fun getDownloadSubscriber(): SingleObserver<Response<ResponseBody?>?> {
        return object : SingleObserver<Response<ResponseBody?>?> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onSuccess(responseBodyResponse: Response<ResponseBody?>) {
                onDownload(responseBodyResponse)
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                Log.d("RxDownloader", "$TAG:Download: Failed")
                postEvent(IDownloadManger.Status.FAILED)
            }
        }
    }

    private fun getDownloadedLength(): Long {
        return downloadRequest.itemFile.length()
    }

    override fun doWork(): Result {
        // A request whose saved event already shows 100% is reported as done without any network
        // call.
        if (downloadRequest.lastEvent!!.progressPercentage == 100){
            return Result.success()
        }
        // Progress and command streams are subscribed before the download starts, so the first
        // progress emission and an early FORCE_STOP are not missed.
        if (!cancelled) {
            subscribeOnProgress()
            subscribeOnItemCommands()
            startDownloading()
            clear()
        }
        Log.d("RxDownloader", "$TAG:doWork: going to return result")
        return mapStatus(lastEvent.status)
    }

    /**
     * Only PENDING asks WorkManager to retry. FAILED, STOPPED and FINISHED all count as success,
     * so those items are not run again.
     */
    protected open fun mapStatus(status: IDownloadManger.Status): Result {
        val result: Result = when (status) {
            IDownloadManger.Status.PENDING -> Result.retry()
            else -> Result.success()
        }
        Log.d("RxDownloader", "$TAG:map status ${status.name}")
        return result
    }

    private fun subscribeOnProgress(): Boolean {
        return disposables.add(percentageSubject
            .subscribeOn(Schedulers.io())
            .subscribe(
                { percentage: Int -> if (!cancelled) postEvent(IDownloadManger.Status.DOWNLOADING, percentage) },
                { e: Throwable -> e.printStackTrace() }
            ))
    }

    private fun startDownloading() {
        postEvent(IDownloadManger.Status.DOWNLOADING)
        getDownloadUrlResponse().subscribe(getDownloadSubscriber())
    }


    data class Command(val type: CommandType, val itemId: String) {

        enum class CommandType {
            FORCE_STOP
        }

    }

    /**
     * Only commands for this item's id reach the handler. FORCE_STOP raises the downloader's stop
     * flag, disposes every subscription (this one included), and then posts STOPPED.
     */
    private fun subscribeOnItemCommands(): Boolean {
        return disposables.add(commandsStream()
            .subscribeOn(Schedulers.newThread())
            .subscribe(
                { command: Command ->
                    if (command.type == Command.CommandType.FORCE_STOP) {
                        cancelled = true
                        downloader.stopDownloading()
                        clear()
                        postEvent(IDownloadManger.Status.STOPPED)
                    }
                }
            ))
    }

    private fun commandsStream(): Observable<Command> {
        return RxDownloadMangerBus
            .observeCommands()
            .filter(object : Predicate<Command> {
                override fun test(command: Command): Boolean {
                    return command.itemId == downloadRequest.itemID
                }
            })
    }

    private fun getDownloadUrlResponse(): Single<Response<ResponseBody?>?> {
        // The same random tag goes both to HeadersOfRequest and to the download call.
        val tag = Random(System.currentTimeMillis()).nextInt().toString()
        // create an instance of the service
        val headersOfRequest =
            if (downloadRequest.requestHeaders !=null) HeadersOfRequest(tag, downloadRequest.requestHeaders) else null
        val service = ServiceGenerator.createService(
            DownloadAPI::class.java, headersOfRequest
        )
        // A request without a post body is sent as GET, otherwise as POST. Both send a start range
        // equal to the current file length, so the server sends only the missing bytes.
        if (downloadRequest.postBody == null) {
            return service.downloadFile(
                downloadRequest.url,
                Utils.getStartRangeHeader(getDownloadedLength()),
                tag
            )
        } else {
            return service.downloadFileWithPost(
                downloadRequest.url,
                Utils.getStartRangeHeader(getDownloadedLength()),
                downloadRequest.postBody!!,
                tag
            )
        }
    }


    fun onDownload(response: Response<ResponseBody?>) {
        val downloaded = isSuccessfullyDownloaded(response)
        // A forced stop makes the writer return true as well. This check keeps a stopped item from
        // being reported as FINISHED.
        if (cancelled) return

        postAfterDownloadingStatus(downloaded)
    }

    private fun postAfterDownloadingStatus(isSuccessful: Boolean) {
        if (!isSuccessful) {
            // A failed download becomes PENDING (and so a retry) only when the network is gone and
            // the job asked to retry on network recovery. Otherwise it becomes FAILED.
            if (!isNetworkAvailable(applicationContext) && retryOnNetworkRecover) {
                postEvent(IDownloadManger.Status.PENDING)
            } else {
                postEvent(IDownloadManger.Status.FAILED)
            }
        } else {
            postEvent(IDownloadManger.Status.FINISHED, 100)
        }
    }

    private fun isSuccessfullyDownloaded(response: Response<ResponseBody?>): Boolean {
        Log.d("RxDownloader", "$TAG:url response:$response")
        return if (response.isSuccessful) {
            downloader.writeResponseBodyToDiskOkIO(
                downloadRequest.itemFile,
                response.body()!!,
                percentageSubject
            )
        } else {
            Log.d(
                "RxDownloader",
                "$TAG:url failure body :"
                        + response.errorBody() + " ## response body :" + response.body()
            )
            // A 416 reply with bytes already on disk counts as complete, because the requested
            // start lies at or past the end of the resource. For example, a finished 2000-byte
            // file requests a range starting at 2000, which the server rejects with 416.
            response.code() == RANGE_NOT_SATISFIED && getDownloadedLength() > 0
        }
    }

    /**
     * Called when WorkManager stops the job, and only disposes the Rx subscriptions.
     */
    override fun onStopped() {
        super.onStopped()
        Log.d("RxDownloader", "$TAG:onStopped: the item should stop now")
        clear()
    }

    private fun clear() {
        disposables.clear()
    }

    companion object {
        private var TAG = "DownloadWorker"
        const val ITEM_KEY: String = "ITEM_KEY"
        const val RANGE_NOT_SATISFIED = 416
        const val RETRY_ON_NETWORK_RECOVER_KEY = "RETRY_ON_NETWORK_RECOVER_KEY"
        protected val gson = Gson()
    }

    /**
     * When no progress is given, the previous event's percentage is kept, so a status change does
     * not reset the progress bar.
     */
    @JvmOverloads
    fun postEvent(
        status: IDownloadManger.Status,
        progress: Int = lastEvent.progressPercentage
    ) {

        lastEvent = lastEvent.copy(status = status)

        lastEvent = DownloadEvent(
            downloadRequest.itemID, status,
            progress, downloadRequest.filePath()
        )
        // save current event before posting it to the bus
        updateTaskCache(lastEvent)
        RxDownloadMangerBus.postDownloadEvent(lastEvent)
    }

    private fun updateTaskCache(lastEvent: DownloadEvent): Boolean {
        return sharedPreferences.edit().putString(lastEvent.itemId, gson.toJson(lastEvent))
            .commit()
    }

    /**
     * The request and shared preferences must be assigned before postEvent runs here, because it
     * reads both. Re-posting the saved event makes the cache and the bus start from the request's
     * last known state.
     */
    init {
        this.downloadRequest = gson.fromJson(inputData.getString(ITEM_KEY), DownloadRequest::class.java)
        this.retryOnNetworkRecover = inputData.getBoolean(RETRY_ON_NETWORK_RECOVER_KEY, false)
        this.sharedPreferences =
            NDownloadManger.getPreferenceFile(getApplicationContext());
        percentageSubject = PublishSubject.create<Int>()
        downloadRequest.lastEvent?.let { lastEvent = it }
        postEvent(lastEvent.status, lastEvent.progressPercentage)
        Log.d("RxDownloader", "$TAG:DownloadItemWork Request: $downloadRequest")
        Log.d("RxDownloader", "$TAG:DownloadItemWork Last Event: $lastEvent")
    }
}
