/*
 * Gson model of one subject tag; Code has no annotation, so Gson matches its own name.
 */
package com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class SubjectTag(
    @SerializedName("Name") var name: String?,
    var Code: String?,
    @SerializedName("ItemNumber") var itemNumber: String?,
    @SerializedName("DocumentsCount") var documentsCount: String
)
