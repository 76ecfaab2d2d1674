/*
 * Declares the contract for a download manager: starting a request yields its item id in a Single,
 * items are stopped or removed one at a time or all together, and progress is read either as
 * Flowable streams of DownloadEvent or as a list of last events. The nested Status enum lists item
 * states and marks which of them are final.
 */
package com.cysalor.rxdownloadmanger

import com.cysalor.rxdownloadmanger.models.DownloadEvent
import com.cysalor.rxdownloadmanger.models.DownloadRequest
import io.reactivex.Flowable
import io.reactivex.Single

interface IDownloadManger {

    fun start(downloadRequest: DownloadRequest): Single<String>

    fun stop(itemID: String)

    fun stopAll()

    fun remove(itemID: String)

    fun removeAll()

    /**
     * In NDownloadManger this runs stopAll and then removeAll.
     */
    fun reset()

    fun getObservableItem(itemID: String): Flowable<DownloadEvent>

    fun getAllObservableItems(): Flowable<DownloadEvent>

    fun getLastEvents(): List<DownloadEvent>


    /**
     * STOPPED, FAILED, FINISHED and NA report terminated, while DOWNLOADING, PENDING and QUEUED do
     * not; NDownloadManger.stopAll relies on this split to find items still to stop.
     */
    enum class Status {
        STOPPED {
            override fun isTerminated(): Boolean {
                return true
            }
        },
        FAILED {
            override fun isTerminated(): Boolean {
                return true
            }
        }

        ,
        FINISHED {
            override fun isTerminated(): Boolean {
                return true
            }
        },
        DOWNLOADING {
            override fun isTerminated(): Boolean {
                return false
            }
        },
        PENDING {
            override fun isTerminated(): Boolean {
                return false
            }
        },
        QUEUED {
            override fun isTerminated(): Boolean {
                return false
            }
        },
        NA {
            override fun isTerminated(): Boolean {
                return true
            }
        };

        abstract fun isTerminated(): Boolean
    }


}
