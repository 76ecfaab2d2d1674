/*
 * When an NAException is emitted, shows a connection-failure error with a no-connection title and
 * a retry button. Retry calls the fragment's initSeriesViewModel to load again.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment

import android.view.View

import androidx.lifecycle.Observer

import com.cysalor.kotob.R
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException

internal class SeriesFragmentSeriesTagsErrorObserver(private val fragment: SeriesFragment) :
    Observer<NAException> {
    /**
     * The exception's contents are ignored: any error, including null, produces the same screen.
     */
    override fun onChanged(t: NAException?) {
        fragment.errorLoadingView.showError(
            icon = R.drawable.ic_connection_failed,
            btnText = fragment.resources.getString(R.string.retry),
            errorTitle = fragment.resources.getString(R.string.noConnectionMessage),
            onClickListener = View.OnClickListener { fragment.initSeriesViewModel() }
        )
    }
}
