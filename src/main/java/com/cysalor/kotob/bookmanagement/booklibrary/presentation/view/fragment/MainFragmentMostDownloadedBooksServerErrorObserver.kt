/*
 * Observer that handles most-downloaded server errors. It produces the same error view as the
 * connection-error observer: same icon, empty message and retry button. The exception's content is
 * ignored.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment

import android.view.View

import androidx.lifecycle.Observer

import com.cysalor.kotob.R
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException

internal class MainFragmentMostDownloadedBooksServerErrorObserver(private val fragment: MainFragment) : Observer<NAException> {
    override fun onChanged(t: NAException?) {
        fragment.downloadedErrorLoadingView.showError(
            R.drawable.ic_connection_failed,
            "",
            btnText = fragment.resources.getString(R.string.retry),
            onClickListener = View.OnClickListener {
                // Retry runs initMostDownloadedViewModel again, so a server failure is retried by
                // the same path as a connection failure.
                fragment.initMostDownloadedViewModel()
            }
        )
    }

}
