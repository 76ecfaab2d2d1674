/*
 * Each call returns a new, empty mutable list of series tags, so every caller starts with its own
 * list.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment

import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.model.SeriesTag

internal object SeriesFragmentSeriesTagsListInitializer : () -> MutableList<SeriesTag> {
    override fun invoke(): MutableList<SeriesTag> {
        return (emptyList<SeriesTag>()).toMutableList()
    }
}
