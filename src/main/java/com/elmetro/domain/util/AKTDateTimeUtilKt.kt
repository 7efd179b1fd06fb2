/*
 * Adds ISO 8601 printing and offset-keeping parsing, plus two calendar checks of a DateTime
 * against the current time.
 */
@file:JvmName("AKTDateTimeUtilKt")

package com.elmetro.domain.util

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

fun DateTime.ISODateTimeFormat(): String = toString(ISODateTimeFormat.dateTime().withOffsetParsed())

fun createTimeDateFromStringISO8601(dateTime: String): DateTime {
    val dateParser = ISODateTimeFormat.dateTimeParser().withOffsetParsed()
    return dateParser.parseDateTime(dateTime)
}

val DateTime.isCurrentYear: Boolean
    get() {
        val now = DateTime()
        return year == now.year
    }

fun DateTime.isSevenDaysBeforeToday(): Boolean {
    // This is six calendar days before today, the seventh day when today counts as the first, and
    // only that single day matches.
    val sevenDaysBeforeToday = DateTime.now().withTimeAtStartOfDay().minusDays(6)
    return this.withTimeAtStartOfDay() == sevenDaysBeforeToday
}
