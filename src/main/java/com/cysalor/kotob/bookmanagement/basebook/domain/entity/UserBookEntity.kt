/*
 * Holds one user's record for one book, including a ReadLocator reading position, and makes it
 * Parcelable so Android can pass it in a Parcel. writeToParcel writes four strings and then the
 * locator. The private constructor reads them back in that same order, and CREATOR routes incoming
 * Parcels to that constructor.
 */
package com.cysalor.kotob.bookmanagement.basebook.domain.entity

import android.os.Parcel
import android.os.Parcelable

import com.folioreader.model.locators.ReadLocator

import org.readium.r2.shared.Locations

data class UserBookEntity(
    var bookId: String="",
    var userID: String="guest",
    var downLoaded: String="-1",
    var downloadID: String="",
    var locator :ReadLocator = ReadLocator("", "", 0L, Locations("", "", ""))
) :
    Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the reads in the private constructor, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookId)
        dest.writeString(userID)
        dest.writeString(downLoaded)
        dest.writeString(downloadID)
        dest.writeParcelable(locator,flags)
    }

    class Creator : Parcelable.Creator<UserBookEntity> {

        override fun createFromParcel(parcel: Parcel) = UserBookEntity(parcel)

        override fun newArray(size: Int) = arrayOfNulls<UserBookEntity>(size)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when it
         * unparcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserBookEntity> = Creator()
    }
    /**
     * Each !! throws a NullPointerException if the Parcel yields null for that field.
     */
    private constructor(parcel: Parcel) : this(
        bookId = parcel.readString()!!,
        userID = parcel.readString()!!,
        downLoaded = parcel.readString()!!,
        downloadID = parcel.readString()!!,
        locator = parcel.readParcelable<ReadLocator>(UserBookEntity::class.java.classLoader)!!
    )

}
