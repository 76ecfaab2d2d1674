package com.cysalor.kotob.bookmanagement.basebook.domain.entity

data class BookAuthorEntity (
    var BookId: String,
    var AuthorId: String
)
