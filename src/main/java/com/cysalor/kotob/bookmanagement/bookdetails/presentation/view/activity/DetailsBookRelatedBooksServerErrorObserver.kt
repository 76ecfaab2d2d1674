/*
 * On each server-error emission, shows the details screen's error view with the no-books icon and
 * a retry button that reloads related books.
 */
package com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity

import android.view.View

import androidx.lifecycle.Observer

import com.cysalor.kotob.R
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException

internal class DetailsBookRelatedBooksServerErrorObserver(private val detailsBook: DetailsBook) : Observer<NAException> {

    /**
     * The exception value is ignored, so every emission, null included, gives the same view; retry
     * reads book.itemNumber at click time.
     */
    override fun onChanged(t: NAException?) {
        detailsBook.errorLoadingView.showError(R.drawable.ic_nobooksicon,
                "", null, detailsBook.resources.getString(R.string.retry),
                View.OnClickListener { detailsBook.getRelatedBooks(detailsBook.book.itemNumber) })
    }
}
