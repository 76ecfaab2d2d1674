/*
 * Runs the same download flow as DownloadItemWork. The only difference is that it builds its
 * download observer while holding a lock on the SerialDownloadWork class object.
 */
package com.cysalor.rxdownloadmanger.handlers

import android.content.Context

import androidx.work.WorkerParameters

import io.reactivex.SingleObserver

import okhttp3.ResponseBody

import retrofit2.Response

class SerialDownloadWork(context: Context, workerParams: WorkerParameters) :
    DownloadItemWork(context, workerParams) {

    /**
     * The lock covers only the building of the observer. Its callbacks run later, after the lock
     * is released.
     */
    override fun getDownloadSubscriber(): SingleObserver<Response<ResponseBody?>?> {
        synchronized(SerialDownloadWork::class.java) {
            return super.getDownloadSubscriber()
        }
    }

    companion object {
        private val TAG = SerialDownloadWork::class.java.simpleName
    }
}
