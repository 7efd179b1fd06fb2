/*
 * Converts Joda LocalDate to and from Gson JSON in ISO yyyy-MM-dd form. An empty string becomes
 * null and null becomes an empty string, so a missing date survives a round trip.
 */
package com.elmetro.data.sharedPreference

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

class LocalDateSerializer : JsonDeserializer<LocalDate>, JsonSerializer<LocalDate> {

    companion object {
        private val DATE_FORMAT: DateTimeFormatter = ISODateTimeFormat.date()
    }

    override fun deserialize(je: JsonElement, type: Type?, jdc: JsonDeserializationContext?): LocalDate? {
        // An empty string gives null instead of a parse error; a malformed non-empty string makes
        // parseLocalDate throw.
        return je.asString.takeIf { it.isNotEmpty() }?.let { DATE_FORMAT.parseLocalDate(it) }
    }

    override fun serialize(src: LocalDate?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // Null is written as "" and not as JSON null, matching the empty-string check in
        // deserialize.
        return JsonPrimitive(src?.let { DATE_FORMAT.print(it) } ?: "")
    }
}
