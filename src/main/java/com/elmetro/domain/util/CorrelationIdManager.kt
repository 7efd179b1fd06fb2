package com.elmetro.domain.util

import java.util.UUID

/**
 * Object providing correlation IDs.
 */
object CorrelationIdManager {
    /**
     * Provide a new unique ID.
     * @return unique ID
     */
    fun newId(): String {
        // A random version 4 UUID as a 36-character string.
        return UUID.randomUUID().toString()
    }
}
