/*
 * When a series tag arrives, clears the fragment's book list and adapter, then asks the view model
 * for that series' books. The result is observed through a list observer, a loading observer and
 * three error observers. Every state it touches, the list, the adapter and the error/loading view,
 * belongs to the fragment. Any error shows a retry button that runs onChanged again with the same
 * tag, which clears the list and requests the books again.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment

import android.view.View

import androidx.lifecycle.Observer

import com.cysalor.kotob.R
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam

// Reloads the books of the series whenever a series tag is emitted
internal class SeriesFragmentBooksRelatedToSeriesTagObserver(private val fragment: SeriesFragment) :
    Observer<String> {

    override fun onChanged(seriesTag: String?) {
        // Clearing is skipped when the list is already empty; removeList is skipped when no
        // adapter exists yet.
        if (fragment.seriesBookList.isNotEmpty()) {
            fragment.seriesBookAdapter?.removeList()
            fragment.seriesBookList.clear()
        }
        // A null tag throws here. If the view model returns null, nothing is observed and the list
        // stays empty.
        fragment.seriesViewModel.getAllSeriesBooks(seriesTag!!, BookParam(null, "20"))?.apply {
            observe(
                fragment,
                Observer<List<BookUI>> { list ->
                    list?.apply {
                        // The adapter is initialised on every delivered list, before the books are
                        // appended.
                        fragment.initSeriesBooksAdapter()
                        fragment.seriesBookList.addAll(this)
                        // The whole accumulated list is passed, not only the batch just received.
                        fragment.seriesBookAdapter?.addMoreItems(fragment.seriesBookList)
                    }
                },
                Observer<Boolean> { loading ->
                    if (loading!!) fragment.errorLoadingView.showLoading(true)
                    else fragment.errorLoadingView.showLoading(false)
                },
                Observer<NAException> {
                    // All three error observers show the same icon and retry action, so the user
                    // sees no difference between the error kinds.
                    fragment.errorLoadingView.showError(
                        icon = R.drawable.ic_nobooksicon,
                        btnText = fragment.resources.getString(R.string.retry),
                        onClickListener = View.OnClickListener { onChanged(seriesTag) }
                    )
                },
                Observer<NAException> {
                    fragment.errorLoadingView.showError(
                        icon = R.drawable.ic_nobooksicon,
                        btnText = fragment.resources.getString(R.string.retry),
                        onClickListener = View.OnClickListener {
                            onChanged(seriesTag)
                        }
                    )
                },
                Observer<NAException> {
                    fragment.errorLoadingView.showError(
                        icon = R.drawable.ic_nobooksicon,
                        btnText = fragment.resources.getString(R.string.retry),
                        onClickListener = View.OnClickListener {
                            onChanged(seriesTag)
                        }
                    )
                }
            )
        }
    }
}
