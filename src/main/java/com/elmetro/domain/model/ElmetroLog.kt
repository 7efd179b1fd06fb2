/*
 * Log entry whose text form shows the ISO-formatted time and the message.
 */
package com.elmetro.domain.model

import com.elmetro.domain.util.ISODateTimeFormat
import org.joda.time.DateTime

data class ElmetroLog(
    val type: String,
    val message: String,
    val time: DateTime = DateTime()
) {
    /**
     * Leaves out the type.
     */
    override fun toString(): String {
        return "${time.ISODateTimeFormat()} | $message"
    }
}
