package com.cysalor.kotob.bookmanagement.basebook.domain.entity

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues

class BookEntity(
    var CoverURL: String = "",
    var BookURL: String = "",
    var Description: String = "",
    var authors: String = "",
    var Title: String = "",
    var DownloadURL: String = "",
    var Tags: String = "",
    var ItemNumber: String = "",
    var DownloadsCount: String = "",
    var PublishDate: String = "",
    var ThumbURL: String = "",
    var isDownloaded: String = BookStatues.NORMAL_STATES.statues,
    var DownloadID: String = ""
)
