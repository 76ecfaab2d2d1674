package com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.model

data class SeriesTag(
    var ItemNumber: String?,
    var Title: String?,
    var Blurb: String?,
    var ThumbURL: String?,
    var ImageLastModfiedDate: String?,
    var BooksCount: String?


)
