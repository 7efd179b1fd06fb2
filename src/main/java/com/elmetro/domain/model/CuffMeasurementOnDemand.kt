/*
 * One on-demand cuff reading stamped in epoch milliseconds, with mutable isFirst and isLast flags
 * that are false by default.
 */
package com.elmetro.domain.model

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class CuffMeasurementOnDemand(
    val dateMillis: Long,
    val sys: Int,
    val dia: Int,
    val hr: Int,
    var isFirst: Boolean = false,
    var isLast: Boolean = false
) {
    /**
     * Computed on each read: the instant is moved to UTC before the day is taken, so dateMillis 0
     * always gives 1970-01-01 whatever the device time zone.
     */
    val date: LocalDate
        get() {
            val dateTimeUtc = DateTime(dateMillis).withZone(DateTimeZone.UTC)
            return LocalDate(dateTimeUtc)
        }
}
