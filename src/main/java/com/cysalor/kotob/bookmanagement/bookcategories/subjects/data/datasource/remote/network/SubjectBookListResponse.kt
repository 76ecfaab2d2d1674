/*
 * Gson response wrapper holding the books read from the JSON field "Books".
 */
package com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.network

import com.google.gson.annotations.SerializedName
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model.Book

data class SubjectBookListResponse(
    @SerializedName("Books") var books: List<Book>
)
