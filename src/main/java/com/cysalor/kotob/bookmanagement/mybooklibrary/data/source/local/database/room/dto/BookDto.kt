package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "BOOK_DTO")
data class BookDto(
    @ColumnInfo(name = "cover_path")
    var CoverURL: String,
    @ColumnInfo(name = "book_path")
    var BookURL: String,
    @ColumnInfo(name = "book_description")
    var Description: String,

    @ColumnInfo(name = "book_title")
    var Title: String,

    @ColumnInfo(name = "book_tag")
    var Tags: String,

    @PrimaryKey
    @ColumnInfo(name = "ItemNumber")
    var ItemNumber: String,

    @ColumnInfo(name = "PublishYear")
    var PublishDate: String,

    @ColumnInfo(name = "ThumbnailURL")
    var ThumbURL: String,


        @Ignore
    var AuthorsDto: String
)
