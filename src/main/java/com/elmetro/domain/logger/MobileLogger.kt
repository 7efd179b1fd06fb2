/*
 * Declares a four-level logging contract in which each call takes a message plus an optional tag,
 * correlation id and string metadata.
 */
package com.elmetro.domain.logger

/**
 * Logger mobile minimal.
 */
interface MobileLogger {
    /**
     * The defaults let callers pass only the message, and metadata defaults to an empty map rather
     * than null.
     */
    fun debug(message: String, tag: String? = null, correlationId: String? = null, metadata: Map<String, String> = emptyMap())
    fun info(message: String, tag: String? = null, correlationId: String? = null, metadata: Map<String, String> = emptyMap())
    fun warn(message: String, tag: String? = null, correlationId: String? = null, metadata: Map<String, String> = emptyMap())
    fun error(message: String, tag: String? = null, correlationId: String? = null, metadata: Map<String, String> = emptyMap())
}
