/*
 * Holds one reading position inside a book; every field is optional and defaults to null.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto

data class LocationDto(
    var cfi: String? = null,
    var id: String? = null,
    var cssSelector: String? = null,
    var xpath: String? = null,
    var progression: Double? = null,
    var position: Long? = null

)
