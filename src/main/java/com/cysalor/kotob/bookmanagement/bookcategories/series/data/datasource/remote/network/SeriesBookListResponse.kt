/*
 * Response wrapper for one page of series books, read from the Books array in the JSON object.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.network

import com.google.gson.annotations.SerializedName
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.Book

data class SeriesBookListResponse(
    @SerializedName("Books") var books: ArrayList<Book>
)
