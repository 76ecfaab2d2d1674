/*
 * Holds one book record that Gson fills from JSON, with every value kept as a string except the
 * author list. Since every parameter has a default, a key missing from the JSON leaves its empty
 * default rather than null.
 */
package com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class Book(
    @SerializedName("CoverURL") var coverURL: String = "",
    @SerializedName("BookURL") var bookURL: String = "",
    @SerializedName("Description") var description: String = "",
    var EpubCSSVersion: String = "",
    @SerializedName("Authors") var authors: List<Author> = mutableListOf(),
    var ApprovalDate: String = "",
    @SerializedName("Title") var title: String = "",
    @SerializedName("DownloadURL") var downloadURL: String = "",
    @SerializedName("Tags") var tags: String = "",
    var RatingsCount: String = "",
    var price: String = "",
    var isFree: String = "",
    @SerializedName("ItemNumber") var itemNumber: String = "",
    @SerializedName("DownloadsCount") var downloadsCount: String = "",
    var DocumentType: String = "",
    var ImageLastModfiedDate: String = "",
    @SerializedName("PublishDate") var publishDate: String = "",
    var Rate: String = "",
    var UserRating: String = "",
    @SerializedName("ThumbURL") var thumbURL: String = ""
)
