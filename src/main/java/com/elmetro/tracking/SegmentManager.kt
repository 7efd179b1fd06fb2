/*
 * Converts a map of user traits into a kotlinx JsonObject and sends it, keyed by a username hash,
 * in one identify call on the application's analytics instance. The object holds no state, so each
 * call stands alone.
 */
package com.elmetro.tracking

import com.elmetro.ElmetroApplication
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

object SegmentManager {

    fun identifyUserWithTraitsMap(
        usernameHash: String?,
        traitsMap: Map<String, Any?>
    ) {
        // A null hash ends the call before any conversion, so no identify is sent.
        if (usernameHash == null) return

        // Build a JsonObject from any Map<String, Any?> explicitly
        val jsonObject = buildJsonObject {
            // Each entry is matched by its runtime type. A Short, a Byte or any other object falls
            // to the else branch and is sent as its toString text, so a Short 5 arrives as the
            // string "5", not as a number.
            traitsMap.forEach { (key, value) ->
                when (value) {
                    is String  -> put(key, JsonPrimitive(value))
                    is Boolean -> put(key, JsonPrimitive(value))
                    is Int,
                    is Long,
                    is Float,
                    is Double  -> put(key, JsonPrimitive(value as Number))
                    null       -> put(key, JsonNull)
                    else       -> put(key, JsonPrimitive(value.toString()))
                }
            }
        }

        // Single call: identify(userId, traits: JsonObject)
        ElmetroApplication
            .instance
            .analytics
            .identify(usernameHash, JsonObject(jsonObject))
    }
}
