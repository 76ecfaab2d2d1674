/*
 * A link record that pairs one book id with one author id.
 */
package com.cysalor.kotob.bookmanagement.basebook.domain.entity

data class BookAuthorEntity (
    var bookId: String,
    var authorId: String
)
