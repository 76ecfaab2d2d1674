/*
 * Handles an NAException from a search by hiding the constSearch layout and showing a
 * connection-failure error whose retry button runs the search again.
 */
package com.cysalor.kotob.bookmanagement.booksearch.presentation.view.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.cysalor.kotob.R
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException

/**
 * Observe errors that occurred while loading search results
 */
internal class FragmentSearchSearchResultErrorObserver(private val fragment: FragmentSearch) :
        Observer<NAException> {

    override fun onChanged(it: NAException) {
        // Requires the fragment's view, holding constSearch, to exist when the error arrives; the
        // !! operators throw otherwise.
        val constSearch = fragment.view!!.findViewById<ConstraintLayout>(R.id.constSearch)!!
        constSearch.visibility = View.GONE
        fragment.errorLoadingView.showError(R.drawable.ic_connection_failed,
                fragment.resources.getString(R.string.noConnectionMessage), null,
                fragment.resources.getString(R.string.retry),
                View.OnClickListener {
                    // keyWord is read at click time, so the retry uses whatever keyword is current
                    // then.
                    fragment.getSearchResult(fragment.keyWord)
                })
    }

}
