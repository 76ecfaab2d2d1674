/*
 * Link row between a book and an author. The composite key stores each book-author pair at most
 * once.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "BookAuthor",
    primaryKeys = ["BookId","AuthorId"]

)

class BookAuthorDto(
    @ColumnInfo(name = "BookId")
    var bookId: String,
    @ColumnInfo(name = "AuthorId")
    var authorId: String


)
