/*
 * Observes the books chosen for removal and turns each into a UserBookEntity for the fragment's
 * current user. It then shows a confirmation dialog and passes the list to
 * MyLibraryFragment.deleteBooks only when the user accepts. A null list is ignored.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.view.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.core.extension.showError

internal class MyLibraryFragmentConfirmDeleteObserver(private val fragment: MyLibraryFragment) : Observer<List<BookUI>> {

    override fun onChanged(t: List<BookUI>?) {
        t?.let {
            val booksToDelete = mutableListOf<UserBookEntity>()
            for (book in it) {
                // Only itemNumber and downloadID come from the BookUI; downLoaded is always set to
                // the FINISHED_STATUES value.
                booksToDelete.add(
                        UserBookEntity(
                                bookId = book.itemNumber,
                                userID = fragment.userToken,
                                downLoaded = BookStatues.FINISHED_STATUES.statues,
                                downloadID = book.downloadID
                        )

                )
            }


            // An empty selection shows no dialog, so nothing is deleted.
            if (booksToDelete.isNotEmpty())
                // Deletion runs only from the confirm button, and the dialog also offers cancel.
                // If the fragment has no activity, nothing is shown.
                fragment.activity?.showError(message = "هل أنت متأكد من رغبتك في الحذف؟", ctaText = "نعم", ctaClickListener = View.OnClickListener { fragment.deleteBooks(booksToDelete) }, isTablet = fragment.isTablet,showCancel = true)

        }

    }
}
