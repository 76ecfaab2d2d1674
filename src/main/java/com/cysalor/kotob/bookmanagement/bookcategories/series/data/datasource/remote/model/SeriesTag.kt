/*
 * Holds one series entry. Only itemNumber and title are renamed with SerializedName, so the JSON
 * keys for the other four fields must match their property names exactly.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class SeriesTag(
    @SerializedName("ItemNumber") var itemNumber: String?,
    @SerializedName("Title") var title: String?,
    var Blurb: String?,
    var ThumbURL: String?,
    var ImageLastModfiedDate: String?,
    var BooksCount: String?


)
