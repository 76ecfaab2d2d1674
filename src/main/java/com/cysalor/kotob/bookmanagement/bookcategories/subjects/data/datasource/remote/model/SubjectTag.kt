package com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.model

data class SubjectTag(
    var Name: String?,
    var Code: String?,
    var ItemNumber: String?,
    var DocumentsCount: String
)
