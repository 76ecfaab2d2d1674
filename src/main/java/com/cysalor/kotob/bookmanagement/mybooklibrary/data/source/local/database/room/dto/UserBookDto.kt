package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "UserBookTable",
    primaryKeys = ["BookId", "UserID"]
)
data class UserBookDto(
  @ColumnInfo(name = "BookId")  var BookId: String,
  @ColumnInfo(name = "UserID")   var UserID: String = "guest",
  @ColumnInfo(name = "downLoaded")  var downLoaded: String,
  @ColumnInfo(name = "DownloadID") var DownloadID: String,
  @ColumnInfo(name = "readingPosition")  var readingPosition: ReadLocatorDto
)
