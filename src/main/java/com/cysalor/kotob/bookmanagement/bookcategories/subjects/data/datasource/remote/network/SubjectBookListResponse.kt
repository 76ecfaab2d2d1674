package com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.network

import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.Book

data class SubjectBookListResponse(
    var Books: List<Book>
)
