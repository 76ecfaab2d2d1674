/*
 * Holds a list of series tags in one field named array, with no serialized-name mapping.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.network

import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.model.SeriesTag

data class SeriesCategoryListResponse(
    var array: List<SeriesTag>
)
