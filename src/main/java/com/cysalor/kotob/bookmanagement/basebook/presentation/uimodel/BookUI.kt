package com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel

import android.os.Parcel
import android.os.Parcelable

data class BookUI(
    var CoverURL: String = "",
    var BookURL: String = "",
    var Description: String = "",
    var authors: String = "",
    var Title: String = "",
    var DownloadURL: String = "",
    var Tags: String = "",
    var ItemNumber: String = "",
    var DownloadsCount: String = "",
    var PublishDate: String = "",
    var ThumbURL: String = "",
    var isDownloaded: String,
    var DownloadID: String,
    var bookDownloadingPrecentage: Int = 0
) : Parcelable {
    // Two books are the same when their item numbers match
    override fun equals(other: Any?): Boolean {
        if (other !is BookUI) {
            return false
        }
        if (ItemNumber == other.ItemNumber) {
            return true
        }
        return false
    }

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
        parcel.writeString(CoverURL)
        parcel.writeString(BookURL)
        parcel.writeString(Description)
        parcel.writeString(authors)
        parcel.writeString(Title)
        parcel.writeString(DownloadURL)
        parcel.writeString(Tags)
        parcel.writeString(ItemNumber)
        parcel.writeString(DownloadsCount)
        parcel.writeString(PublishDate)
        parcel.writeString(ThumbURL)
        parcel.writeString(isDownloaded)
        parcel.writeString(DownloadID)
        parcel.writeInt(bookDownloadingPrecentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookUI> {
        override fun createFromParcel(parcel: Parcel): BookUI {
            return BookUI(parcel)
        }

        override fun newArray(size: Int): Array<BookUI?> {
            return arrayOfNulls(size)
        }
    }
}
