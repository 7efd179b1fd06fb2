/*
 * Converts Joda DateTime values to and from ISO-8601 text for Room columns, keeping each value's
 * own offset instead of shifting it to the default zone; null passes through as null both ways.
 */
package com.elmetro.data.db

import androidx.room.TypeConverter
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

object DateTimeConverter {

    private val formatter: DateTimeFormatter =
        ISODateTimeFormat.dateTimeParser().withOffsetParsed()
    private val format: DateTimeFormatter =
        ISODateTimeFormat.dateTime().withOffsetParsed()

    @TypeConverter
    @JvmStatic
    fun fromOffsetDateTime(date: DateTime?): String? {
        return date?.toString(format)
    }

    @TypeConverter
    @JvmStatic
    fun toOffsetDateTime(value: String?): DateTime? {
        return value?.let {
            return formatter.parseDateTime(it)
        }
    }
}
