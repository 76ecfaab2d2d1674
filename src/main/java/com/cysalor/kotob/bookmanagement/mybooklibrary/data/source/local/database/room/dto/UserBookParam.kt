/*
 * Carries a user id and a book id together as one value.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto

data class UserBookParam(
    val userId: String,
    val bookId: String
)
