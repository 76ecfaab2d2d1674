/*
 * A mutable book record whose fields all have defaults, so a BookEntity can be built with no
 * arguments. Most fields default to empty strings, but downloaded starts at
 * BookStatues.NORMAL_STATES.statues.
 */
package com.cysalor.kotob.bookmanagement.basebook.domain.entity

import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues

class BookEntity(
    var coverURL: String = "",
    var bookURL: String = "",
    var description: String = "",
    var authors: String = "",
    var title: String = "",
    var downloadURL: String = "",
    var tags: String = "",
    var itemNumber: String = "",
    var downloadsCount: String = "",
    var publishDate: String = "",
    var thumbURL: String = "",
    var downloaded: String = BookStatues.NORMAL_STATES.statues,
    var downloadID: String = ""
)
