package com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto

import androidx.room.TypeConverter
import com.google.gson.Gson

class ReadingPositionTypeConverter {

    companion object {
        // The stored text is the whole reading position as JSON; no position is stored as null and read back as an empty one.
        @TypeConverter
        @JvmStatic
        fun fromReadLocator(value: String?): ReadLocatorDto {
            return if (value == null)  ReadLocatorDto() else Gson().fromJson(value, ReadLocatorDto::class.java)
        }

        /**
         * The nested locations are written as a JSON object inside the same text, so one column
         * carries the whole position.
         */
        @TypeConverter
        @JvmStatic
        fun toReadLocator(readLocator: ReadLocatorDto?): String? {
            return readLocator?.let { Gson().toJson(it) }
        }
    }
}
