/*
 * Lets Room keep a list of Long values in one text column by writing it as a JSON array with Gson
 * and parsing it back.
 */
package com.elmetro.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class LocalDateListConverter {

    @TypeConverter
    fun jsonToList(value: String): ArrayList<Long> {
        val itemType: Type = object : TypeToken<List<Long>>() {}.type
        return Gson().fromJson(value, itemType)
    }

    @TypeConverter
    fun listToJson(value: ArrayList<Long>?) =
        Gson().toJson(value)
}
