package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "BOOK_DTO")
data class BookDto(
    @ColumnInfo(name = "cover_path")
    var coverURL: String,
    @ColumnInfo(name = "book_path")
    var bookURL: String,
    @ColumnInfo(name = "book_description")
    var description: String,

    @ColumnInfo(name = "book_title")
    var title: String,

    @ColumnInfo(name = "book_tag")
    var tags: String,

    @PrimaryKey
    @ColumnInfo(name = "ItemNumber")
    var itemNumber: String,

    @ColumnInfo(name = "PublishYear")
    var publishDate: String,

    @ColumnInfo(name = "ThumbnailURL")
    var thumbURL: String,


        @Ignore
    var authorsDto: String
)
