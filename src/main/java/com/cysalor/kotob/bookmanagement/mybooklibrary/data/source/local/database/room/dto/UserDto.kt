/*
 * One user row with name and email, keyed by token.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "Users",
)
/**
 * The token is not generated, so the caller must supply it.
 */
data class UserDto(
    @ColumnInfo(name = "userName")  var userName: String,
    @ColumnInfo(name = "userEmail") var userEmail: String,
  @PrimaryKey(autoGenerate = false)  @ColumnInfo(name = "userToken")   var userToken: String,
)
