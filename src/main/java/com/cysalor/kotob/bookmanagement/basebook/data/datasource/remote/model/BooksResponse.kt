/*
 * Wraps the list of books that Gson reads from the JSON "Books" key.
 */
package com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class BooksResponse(
    @SerializedName("Books") var books: List<Book>,

    )
