/*
 * Author row keyed by authorName, so two authors with the same name collapse into one row under
 * REPLACE inserts.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "authors")
data class AuthorDto(
    @PrimaryKey
    var authorName: String,

    @ColumnInfo(name = "Role")
    var Role: String,

    @ColumnInfo(name = "ItemNumber")
    var ItemNumber: String


)
