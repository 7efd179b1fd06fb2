/*
 * Adapts the domain MobileLogger interface, which takes tags as plain strings, onto
 * MobileLogWriter. Each level method turns the tag string into a MobileLogTag and passes the
 * message, correlation id and metadata on unchanged.
 */
package com.elmetro.logger

import com.elmetro.domain.logger.MobileLogTag
import com.elmetro.domain.logger.MobileLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MobileLoggerImpl @Inject constructor(
    private val mobileLogWriter: MobileLogWriter,
) : MobileLogger {

    /**
     * The match on value is exact and case-sensitive; an unknown string gives null, so the entry
     * is still written, just without a tag.
     */
    private fun String.toMobileLogTag(): MobileLogTag? = MobileLogTag.entries.find { it.value == this }

    override fun debug(message: String, tag: String?, correlationId: String?, metadata: Map<String, String>) {
        mobileLogWriter.debug(message, tag?.toMobileLogTag(), correlationId, metadata)
    }

    override fun info(message: String, tag: String?, correlationId: String?, metadata: Map<String, String>) {
        mobileLogWriter.info(message, tag?.toMobileLogTag(), correlationId, metadata)
    }

    override fun warn(message: String, tag: String?, correlationId: String?, metadata: Map<String, String>) {
        mobileLogWriter.warn(message, tag?.toMobileLogTag(), correlationId, metadata)
    }

    override fun error(message: String, tag: String?, correlationId: String?, metadata: Map<String, String>) {
        mobileLogWriter.error(message, tag?.toMobileLogTag(), correlationId, metadata)
    }
}
