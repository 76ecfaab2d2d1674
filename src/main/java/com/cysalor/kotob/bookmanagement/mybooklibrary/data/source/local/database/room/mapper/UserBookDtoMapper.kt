/*
 * Converts a user's book record between its Room row and the domain entity, passing the reading
 * position through the locator mapper from the dto package.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.mapper

import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserBookDto
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.ReadLocatorDto
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.map

/**
 * A null stored reading position is replaced by a default ReadLocatorDto, so the entity always
 * gets a locator.
 */
fun UserBookDto.map() = UserBookEntity(bookId, userID, downLoaded, downloadID, (readingPosition ?: ReadLocatorDto()).map())

fun UserBookEntity.map() = UserBookDto(bookId, userID, downLoaded, downloadID, locator.map())
