/*
 * Converts a stored book row to and from the domain book entity field by field, so both types need
 * matching field sets.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.mapper

import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.BookDto

/**
 * The author list is handed over directly: the row's authorsDto becomes the entity's authors here,
 * and the reverse mapper below does the opposite.
 */
fun BookDto.map() = BookEntity(
    itemNumber = itemNumber,
    coverURL = coverURL,
    tags = tags,
    thumbURL = thumbURL,
    title = title,
    description = description,
    publishDate = publishDate,
    bookURL = bookURL,
    authors = authorsDto,
)

fun BookEntity.map() = BookDto(
    itemNumber = itemNumber,
    coverURL = coverURL,
    tags = tags,
    thumbURL = thumbURL,
    title = title,
    description = description,
    publishDate = publishDate,
    bookURL = bookURL,
    authorsDto = authors
)
