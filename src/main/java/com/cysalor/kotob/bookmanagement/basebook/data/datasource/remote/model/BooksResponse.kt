package com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model

data class BooksResponse(
    var Books: List<Book>,

    )
