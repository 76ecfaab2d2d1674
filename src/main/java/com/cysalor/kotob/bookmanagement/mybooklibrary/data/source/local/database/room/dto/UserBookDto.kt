/*
 * Links a user to a book, with download fields and an embedded reading position stored as columns.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

/**
 * One row per book and user pair.
 */
@Entity(
    tableName = "UserBooks",
    primaryKeys = ["BookId", "UserID"]
)
data class UserBookDto(
  @ColumnInfo(name = "BookId")  var bookId: String,
  @ColumnInfo(name = "UserID")   var userID: String = "guest",
  @ColumnInfo(name = "downLoaded")  var downLoaded: String,
  @ColumnInfo(name = "DownloadID") var downloadID: String,
  @Embedded var readingPosition: ReadLocatorDto?
)
