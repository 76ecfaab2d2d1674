/*
 * Holds a nullable lastid, default null, and a pagesize string defaulting to "20".
 */
package com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model

data class BookParam(
        var lastid: String?=null,
        var pagesize: String="20"
)
