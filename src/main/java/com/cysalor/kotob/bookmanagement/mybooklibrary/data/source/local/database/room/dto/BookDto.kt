/*
 * Book row keyed by ItemNumber, the value matched by findBookById, getAllBooksId and the
 * UserBooks.BookId join. Every column is a non-null string, and authors are held as one AuthorsDto
 * text column.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "books")
data class BookDto(
    @ColumnInfo(name = "CoverURL")
    var coverURL: String,
    @ColumnInfo(name = "BookURL")
    var bookURL: String,
    @ColumnInfo(name = "Description")
    var description: String,

    @ColumnInfo(name = "Title")
    var title: String,

    @ColumnInfo(name = "Tags")
    var tags: String,

    @PrimaryKey
    @ColumnInfo(name = "ItemNumber")
    var itemNumber: String,

    @ColumnInfo(name = "PublishDate")
    var publishDate: String,

    @ColumnInfo(name = "ThumbURL")
    var thumbURL: String,


    @ColumnInfo(name = "AuthorsDto")
    var authorsDto: String
)
