/*
 * Copies each BookEntity field into BookUI and back, by name; only the download flag is renamed,
 * downloaded on the entity and isDownloaded on the UI model.
 */
package com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.mapper

import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI

fun BookEntity.mapToUI() = BookUI(
    coverURL = coverURL,
    bookURL = bookURL,
    description = description,
    authors = authors,
    title = title,
    downloadURL = downloadURL,
    tags = tags,
    itemNumber = itemNumber,
    downloadsCount = downloadsCount,
    publishDate = publishDate,
    thumbURL = thumbURL,
    isDownloaded = downloaded,
    downloadID = downloadID
)

/**
 * Inverse of mapToUI; keep both functions in step when either class gains a field.
 */
fun BookUI.map() = BookEntity(
    coverURL = coverURL,
    bookURL = bookURL,
    description = description,
    authors = authors,
    title = title,
    downloadURL = downloadURL,
    tags = tags,
    itemNumber = itemNumber,
    downloadsCount = downloadsCount,
    publishDate = publishDate,
    thumbURL = thumbURL,
    downloaded = isDownloaded,
    downloadID = downloadID
)
