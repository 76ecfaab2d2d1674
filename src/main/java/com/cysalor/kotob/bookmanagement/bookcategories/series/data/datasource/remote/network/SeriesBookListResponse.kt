package com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.network

import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.Book

data class SeriesBookListResponse(
    var Books: ArrayList<Book>
)
