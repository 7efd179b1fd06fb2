package com.elmetro.data.model.dto

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Mobile log entry DTO.
 *
 * Comes with a custom Gson serializer that omits a null tag field.
 */
data class MobileLogEntry(
    val timestamp: String,
    val level: String,
    val userId: String,
    val correlationId: String,
    val platform: String = "android",
    val tag: String? = null,
    val message: String,
    val metadata: Map<String, String> = emptyMap(),
) {
    /** Custom serializer that omits null fields (e.g. tag when null) and empty metadata */
    class Serializer : JsonSerializer<MobileLogEntry> {
        override fun serialize(src: MobileLogEntry, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            val obj = JsonObject()
            // Keys are written in the order they are added, so the JSON key order follows these
            // calls.
            obj.addProperty("timestamp", src.timestamp)
            obj.addProperty("level", src.level)
            obj.addProperty("userId", src.userId)
            obj.addProperty("correlationId", src.correlationId)
            obj.addProperty("platform", src.platform)
            // A null tag leaves out the "tag" key entirely instead of writing it as JSON null.
            src.tag?.let { obj.addProperty("tag", it) }
            obj.addProperty("message", src.message)
            // Empty metadata adds no "metadata" key at all. Otherwise each entry becomes a string
            // property of a nested object.
            if (src.metadata.isNotEmpty()) {
                val metaObj = JsonObject()
                for ((k, v) in src.metadata) metaObj.addProperty(k, v)
                obj.add("metadata", metaObj)
            }
            return obj
        }
    }
}
