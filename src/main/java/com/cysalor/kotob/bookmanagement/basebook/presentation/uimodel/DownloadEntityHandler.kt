/*
 * Mutable record of one book download: its download id, state string, item id and progress
 * percentage.
 */
package com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel

data class DownloadEntityHandler (
    var bookDownloadingID: String,
    var bookDownloadStates: String = "",
    var itemID : String = "",
    var bookDownloadingPrecentage: Int = 0
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DownloadEntityHandler) return false

        // Equal only when all four fields match, so a progress change alone makes two handlers
        // differ. The data class's generated hashCode uses the same four fields, keeping it
        // consistent.
        if (bookDownloadingID != other.bookDownloadingID ||
            bookDownloadStates != other.bookDownloadStates ||
            itemID != other.itemID ||
                bookDownloadingPrecentage != other.bookDownloadingPrecentage)
            return false

        return true
    }
}
