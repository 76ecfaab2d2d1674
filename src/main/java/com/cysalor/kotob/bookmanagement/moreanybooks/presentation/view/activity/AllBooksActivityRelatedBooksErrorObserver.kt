/*
 * On an NAException, shows a connection-failure error with an empty message and a retry button
 * that calls getRelatedBooksViewModel on the activity.
 */
package com.cysalor.kotob.bookmanagement.moreanybooks.presentation.view.activity

import android.view.View
import androidx.lifecycle.Observer
import com.cysalor.kotob.R
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException

/**
 * Observe errors that occurred while loading related books
 */
internal class AllBooksActivityRelatedBooksErrorObserver(private val activity: AllBooksActivity) :
        Observer<NAException> {

    override fun onChanged(it: NAException) {
        activity.errorLoadingView.showError(R.drawable.ic_connection_failed, "", null,
                activity.resources.getString(R.string.retry),
                View.OnClickListener {
                    // Retry re-runs the same activity loader, so any later failure arrives here
                    // again while this observer is attached.
                    activity.getRelatedBooksViewModel()
                })
    }

}
