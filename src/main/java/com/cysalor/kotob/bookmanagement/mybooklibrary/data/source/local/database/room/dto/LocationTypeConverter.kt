package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto

import androidx.room.TypeConverter

class LocationTypeConverter {

    companion object {
        // The stored text is taken as the cfi; all other fields keep their defaults.
        @TypeConverter
        @JvmStatic
        fun fromLocationDto(value: String?): LocationDto {
            return if (value == null)  LocationDto() else LocationDto(cfi = value)
        }

        @TypeConverter
        @JvmStatic
        fun toLocationDto(date: LocationDto?): String {
            return date.toString()
        }
    }
}
