/*
 * Each call returns a new, empty mutable book list, so no two callers share an instance.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI

internal object SeriesFragmentSeriesBookListInitializer : () -> MutableList<BookUI> {

    override fun invoke(): MutableList<BookUI> {
        return (emptyList<BookUI>()).toMutableList()
    }
}
