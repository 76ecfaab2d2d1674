package com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model

data class Book(
    var CoverURL: String = "",
    var BookURL: String = "",
    var Description: String = "",
    var EpubCSSVersion: String = "",
    var Authors: List<Author> = mutableListOf(),
    var ApprovalDate: String = "",
    var Title: String = "",
    var DownloadURL: String = "",
    var Tags: String = "",
    var RatingsCount: String = "",
    var price: String = "",
    var isFree: String = "",
    var ItemNumber: String = "",
    var DownloadsCount: String = "",
    var DocumentType: String = "",
    var ImageLastModfiedDate: String = "",
    var PublishDate: String = "",
    var Rate: String = "",
    var UserRating: String = "",
    var ThumbURL: String = ""
)
