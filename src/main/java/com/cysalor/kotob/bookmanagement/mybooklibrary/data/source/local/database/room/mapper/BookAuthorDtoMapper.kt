/*
 * Converts between the Room book-author link row and its domain entity, copying the book id and
 * author id in constructor order.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.mapper

import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookAuthorEntity
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.BookAuthorDto

fun BookAuthorDto.map() = BookAuthorEntity(bookId, authorId)

fun BookAuthorEntity.map() = BookAuthorDto(bookId, authorId)
