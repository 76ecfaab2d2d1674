package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto

import androidx.room.TypeConverter

class ReadingPositionTypeConverter {

    companion object {
        // The stored text is taken as the book number; all other fields keep their defaults.
        @TypeConverter
        @JvmStatic
        fun fromReadLocator(value: String?): ReadLocatorDto {
            return if (value == null)  ReadLocatorDto() else ReadLocatorDto(booknum = value)
        }

        @TypeConverter
        @JvmStatic
        fun toReadLocator(date: ReadLocatorDto?): String {
            return date.toString()
        }
    }
}
