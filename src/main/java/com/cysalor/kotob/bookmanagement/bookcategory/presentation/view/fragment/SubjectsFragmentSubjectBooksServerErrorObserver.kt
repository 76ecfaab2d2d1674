/*
 * Reacts to a server NAException for one subject's book list by showing the error view with the
 * no-books icon, an empty message and a retry button. The exception's contents are not read.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment

import android.view.View

import androidx.lifecycle.Observer

import com.cysalor.kotob.R
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException

internal class SubjectsFragmentSubjectBooksServerErrorObserver(
    private val fragment: SubjectsFragment,
    private val tag: String
) : Observer<NAException> {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: NAException) {
        // It shares the empty message and the tag-based retry with the connection observer. Only
        // the icon argument differs.
        fragment.errorLoadingView.showError(
            R.drawable.ic_nobooksicon,
            "",
            null,
            fragment.resources.getString(R.string.retry),
            View.OnClickListener { fragment.getSubjectBooks(tag) }
        )
    }
}
