/*
 * Holds one author's name, role and item number as mutable strings.
 */
package com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.model

data class Author (
    var authorName: String,
    var Role: String,
    var ItemNumber: String
)
