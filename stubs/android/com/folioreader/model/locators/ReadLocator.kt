// Stand-in for FolioReader 0.5.4's ReadLocator (com.folioreader:folioreader is not served by Maven Central).
package com.folioreader.model.locators

import android.os.Parcel
import android.os.Parcelable
import org.readium.r2.shared.Locations

/**
 * Unlike FolioReader's ReadLocator, this one extends no Readium Locator and has no toJson or
 * fromJson.
 */
data class ReadLocator(var bookId: String, var href: String, var created: Long, var locations: Locations) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookId)
        dest.writeString(href)
        dest.writeLong(created)
        dest.writeSerializable(locations)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReadLocator> {
            override fun createFromParcel(parcel: Parcel) = ReadLocator(
                parcel.readString()!!, parcel.readString()!!, parcel.readLong(),
                parcel.readSerializable() as Locations
            )

            override fun newArray(size: Int) = arrayOfNulls<ReadLocator>(size)
        }
    }
}
