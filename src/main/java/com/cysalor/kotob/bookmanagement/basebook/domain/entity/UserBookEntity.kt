package com.cysalor.kotob.bookmanagement.basebook.domain.entity

import android.os.Parcel
import android.os.Parcelable

import com.folioreader.model.locators.ReadLocator

import org.readium.r2.shared.Locations

data class UserBookEntity(
    var BookId: String="",
    var UserID: String="guest",
    var downLoaded: String="-1",
    var DownloadID: String="",
    var locator :ReadLocator = ReadLocator("", "", 0L, Locations("", "", ""))
) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(BookId)
        dest.writeString(UserID)
        dest.writeString(downLoaded)
        dest.writeString(DownloadID)
        dest.writeParcelable(locator,flags)
    }

    class Creator : Parcelable.Creator<UserBookEntity> {

        override fun createFromParcel(parcel: Parcel) = UserBookEntity(parcel)

        override fun newArray(size: Int) = arrayOfNulls<UserBookEntity>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserBookEntity> = Creator()
    }
    private constructor(parcel: Parcel) : this(
        BookId = parcel.readString()!!,
        UserID = parcel.readString()!!,
        downLoaded = parcel.readString()!!,
        DownloadID = parcel.readString()!!,
        locator = parcel.readParcelable<ReadLocator>(UserBookEntity::class.java.classLoader)!!
    )

}
