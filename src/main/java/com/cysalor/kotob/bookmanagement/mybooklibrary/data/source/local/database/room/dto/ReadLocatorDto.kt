/*
 * Stores one reading position per book, with the location's fields flattened into the same table
 * row.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto

import androidx.room.Embedded
import androidx.room.Entity

/**
 * At most one row per book.
 */
@Entity(
    tableName = "ReadingLocationTable",
    primaryKeys = ["booknum"],
)
data class ReadLocatorDto constructor(
    var booknum: String = "",
    var href: String = "",
    var created: Long = 0L,
    @Embedded
    var locations: LocationDto? = LocationDto()
)
