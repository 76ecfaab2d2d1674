/*
 * Parcelable UI model of one book, passed between Android components inside a Parcel. Identity
 * rests on itemNumber alone: equals and hashCode ignore every other field, so two copies that
 * differ in download state or progress still count as the same book in sets, maps and list
 * lookups.
 */
package com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel

import android.os.Parcel
import android.os.Parcelable

data class BookUI(
    var coverURL: String = "",
    var bookURL: String = "",
    var description: String = "",
    var authors: String = "",
    var title: String = "",
    var downloadURL: String = "",
    var tags: String = "",
    var itemNumber: String = "",
    var downloadsCount: String = "",
    var publishDate: String = "",
    var thumbURL: String = "",
    var isDownloaded: String,
    var downloadID: String,
    var bookDownloadingPrecentage: Int = 0
) : Parcelable {
    // Two books are the same when their item numbers match
    override fun equals(other: Any?): Boolean {
        if (other !is BookUI) {
            return false
        }
        if (itemNumber == other.itemNumber) {
            return true
        }
        return false
    }

    /**
     * Hashes only itemNumber so hash-based collections stay consistent with equals.
     */
    override fun hashCode() = itemNumber.hashCode()

    /**
     * Reads the fields back in exactly the order writeToParcel writes them. Changing the order in
     * one place without the other would silently swap values. The !! cannot fail on a parcel from
     * writeToParcel, since every string field is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverURL)
        parcel.writeString(bookURL)
        parcel.writeString(description)
        parcel.writeString(authors)
        parcel.writeString(title)
        parcel.writeString(downloadURL)
        parcel.writeString(tags)
        parcel.writeString(itemNumber)
        parcel.writeString(downloadsCount)
        parcel.writeString(publishDate)
        parcel.writeString(thumbURL)
        parcel.writeString(isDownloaded)
        parcel.writeString(downloadID)
        parcel.writeInt(bookDownloadingPrecentage)
    }

    /**
     * Zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it. newArray returns a null-filled
     * array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<BookUI> {
        override fun createFromParcel(parcel: Parcel): BookUI {
            return BookUI(parcel)
        }

        override fun newArray(size: Int): Array<BookUI?> {
            return arrayOfNulls(size)
        }
    }
}
