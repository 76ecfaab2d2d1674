/*
 * Each invoke returns a new, empty MutableLiveData for BookUI lists, never a shared one.
 */
package com.cysalor.kotob.bookmanagement.booksearch.presentation.view.fragment

import androidx.lifecycle.MutableLiveData
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI

internal object FragmentSearchRequiredBooksInitializer: () -> MutableLiveData<List<BookUI>> {
    override fun invoke() = MutableLiveData<List<BookUI>>()
}
