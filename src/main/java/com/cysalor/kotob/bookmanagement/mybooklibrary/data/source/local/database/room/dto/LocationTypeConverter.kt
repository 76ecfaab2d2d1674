package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto

import androidx.room.TypeConverter
import com.google.gson.Gson

class LocationTypeConverter {

    companion object {
        // The stored text is the whole location as JSON; no location is stored as null and read back as an empty one.
        @TypeConverter
        @JvmStatic
        fun fromLocationDto(value: String?): LocationDto {
            return if (value == null)  LocationDto() else Gson().fromJson(value, LocationDto::class.java)
        }

        /**
         * A null location stays a null column instead of JSON text, which keeps unset rows
         * distinguishable from stored ones.
         */
        @TypeConverter
        @JvmStatic
        fun toLocationDto(location: LocationDto?): String? {
            return location?.let { Gson().toJson(it) }
        }
    }
}
