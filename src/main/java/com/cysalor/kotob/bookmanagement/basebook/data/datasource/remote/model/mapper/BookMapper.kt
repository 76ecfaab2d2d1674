/*
 * Maps the remote Book model to the domain BookEntity field by field, except that authors are
 * joined into one string and downloaded is always set to the NORMAL_STATES value.
 */
package com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.mapper

import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.Author
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.Book
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.BookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues

fun Book.map() = BookEntity(
    coverURL = coverURL,
    authors = authors.setAuthorsTogether(),
    title = title,
    publishDate = publishDate,
    thumbURL = thumbURL,
    description = description,
    itemNumber = itemNumber,
    downloadURL = downloadURL,
    downloadsCount = downloadsCount,
    downloaded = BookStatues.NORMAL_STATES.statues,
    bookURL = bookURL,
    tags = tags
  )

private fun List<Author>.setAuthorsTogether() : String{
  var authors = ""
  forEach{
    authors += "${it.authorName} | "
  }
  // Drops the trailing " | " separator: authors A and B give "A | B", and an empty list stays an
  // empty string.
  return authors.dropLast(3)
}
