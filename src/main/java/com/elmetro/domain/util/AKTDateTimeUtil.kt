/*
 * Formats Joda-Time values into display strings and builds DateTime values for fixed clock times
 * on today's date. Most helpers build a pattern formatter with the default Locale and print the
 * DateTime in its own zone. The shared DTF constants are passed to formatDateTime or chosen by
 * getSimpleDateFormatDayMonth. The class holds no state, and the companion copies can be called
 * without an instance.
 */
package com.elmetro.domain.util

import android.content.Context
import android.text.format.DateFormat
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat
import java.util.Locale

class AKTDateTimeUtil {

    /**
     * Lowercases the printed text with Locale.ROOT, so in an English locale 19:05 in 12-hour mode
     * prints as 7:05pm with no space; the companion has an identical formatTime.
     */
    fun formatTime(dateTime: DateTime, is24HourFormat: Boolean): String {
        return if (is24HourFormat) {
            DateTimeFormat.forPattern("HH:mm").withLocale(Locale.getDefault()).print(dateTime).toString().lowercase(Locale.ROOT)
        } else {
            DateTimeFormat.forPattern("h:mma").withLocale(Locale.getDefault()).print(dateTime).toString().lowercase(Locale.ROOT)
        }
    }

    companion object {
        /**
         * These formatters carry no locale of their own, so month and weekday names follow the JVM
         * default locale each time they print.
         */
        val DTF_ON_DEMAND_MEASUREMENTS = DateTimeFormat.forPattern("HH:mm, dd MMM")
        val DTF_NOTES_DATE_CARD = DateTimeFormat.forPattern("MMM d, yyyy")
        val DTF_SHORT_DATE_DAY_MONTH = DateTimeFormat.forPattern("dd MMM")
        val DTF_SHORT_DATE_MONTH_DAY = DateTimeFormat.forPattern("MMM dd")
        val DTF_SHORT_DATE_DAY = DateTimeFormat.forPattern("dd")
        val DTF_SHORT_DATE_DAY_MONTH_YEAR = DateTimeFormat.forPattern("dd MMM yyyy")
        val DTF_SHORT_DATE_MONTH_DAY_YEAR_HILO_CORE = DateTimeFormat.forPattern("MMM dd yyyy")
        val DTF_SHORT_DATE_DAY_IN_WEEK_AND_MONTH = DateTimeFormat.forPattern("E, dd MMM")
        val DTF_SHORT_DATE_DAY_IN_WEEK_MONTH_DAY_HILO_CORE = DateTimeFormat.forPattern("E, MMM dd")
        val DTF_SHORT_DATE_DAY_IN_WEEK_AND_MONTH_YEAR = DateTimeFormat.forPattern("E, dd MMM yyyy")
        val DTF_SHORT_DATE_DAY_IN_WEEK_MONTH_DAY_YEAR_HILO_CORE = DateTimeFormat.forPattern("E, MMM dd yyyy")

        /**
         * Puts the companion formatTime result first, then a comma and the date, so 24-hour 19:05
         * with the default pattern gives 19:05 followed by the day and short month name.
         */
        fun formatTimeAndDateShort(dateTime: DateTime, is24HourFormat: Boolean, datePattern: String = "dd MMM"): String {

            val dateFormatter = DateTimeFormat.forPattern(datePattern).withLocale(Locale.getDefault())

            val dateText = dateFormatter.print(dateTime)

            return "${formatTime(dateTime, is24HourFormat)}, $dateText"
        }

        /**
         * Unlike formatTime, the 12-hour branch pads the hour to two digits, keeps the marker's
         * case and puts a space before it, giving 07:05 PM in English.
         */
        fun formatTimePicker(dateTime: DateTime, is24HourFormat: Boolean = true): String {
            return if (is24HourFormat) {
                DateTimeFormat.forPattern("HH:mm").withLocale(Locale.getDefault()).print(dateTime)
            } else {
                DateTimeFormat.forPattern("hh:mm a").withLocale(Locale.getDefault()).print(dateTime)
            }
        }

        /**
         * The 24-hour branch uses H, so the hour is not zero-padded (7:05); the 12-hour branch
         * gives the same output as formatTime.
         */
        fun formatTimePickerWithoutSpaceForAMPM(dateTime: DateTime, is24HourFormat: Boolean = true): String {
            return if (is24HourFormat) {
                DateTimeFormat.forPattern("H:mm").withLocale(Locale.getDefault()).print(dateTime).lowercase(Locale.ROOT)
            } else {
                DateTimeFormat.forPattern("h:mma").withLocale(Locale.getDefault()).print(dateTime).lowercase(Locale.ROOT)
            }
        }

        /**
         * Pads a single-digit value with a leading zero, so 5 becomes 05 and 42 stays 42.
         */
        private fun twoDigitString(number: Int): String {
            if (number == 0) {
                return "00"
            }

            return if (number / 10 == 0) {
                ("0$number")
            } else number.toString()

        }

        /**
         * Treats timestamp as epoch milliseconds; withZone changes only the zone used for the
         * field values, not the instant.
         */
        fun convertTimeStampToDateTime(timestamp: Long, timeZone: DateTimeZone): DateTime {
            return DateTime(timestamp).withZone(timeZone)
        }

        /**
         * Parses an HH:mm string and places that clock time on today's date in the default zone,
         * with seconds and millis cleared; text not matching HH:mm makes the parser throw
         * IllegalArgumentException.
         */
        fun createTime(time: String): DateTime {
            val timeFormat = DateTimeFormat.forPattern("HH:mm")
            val localTime = timeFormat.parseLocalTime(time)
            return DateTime().withTime(localTime.hourOfDay, localTime.minuteOfHour, 0, 0)
        }

        /**
         * This default and the two below return the given hour on today's date in the default
         * zone.
         */
        fun defaultBedTime(): DateTime {
            return DateTime().withTime(23, 0, 0, 0)
        }

        fun defaultSyncTime(): DateTime {
            return DateTime().withTime(8, 0, 0, 0)
        }

        fun defaultWakeUpTime(): DateTime {
            return DateTime().withTime(7, 0, 0, 0)
        }

        fun formatChartDetailsTime(dateTime: DateTime, pattern: String): String {
            var timeFormatter = DateTimeFormat.forPattern(pattern).withLocale(Locale.getDefault())
            return timeFormatter.print(dateTime)
        }

        fun formatDateTime(dateTime: DateTime, dtf: DateTimeFormatter): String {
            return dtf.print(dateTime)
        }

        fun formatDateTime(dateTime: LocalDate, dtf: DateTimeFormatter): String {
            return dtf.print(dateTime)
        }

        fun formatTimeWithZone(dateTime: DateTime): String = dateTime.toString(ISODateTimeFormat.dateTime())

        /**
         * Keeps only the minutes and seconds within the hour: 3725 % 3600 = 125, 125 / 60 = 2
         * minutes, 3725 % 60 = 5 seconds, giving 2:05, so whole hours are dropped.
         */
        fun getDurationString(seconds: Int): String? {
            val diffMinutes = seconds % 3600 / 60
            val diffSeconds = seconds % 60
            return "$diffMinutes:${twoDigitString(diffSeconds)}"
        }

        /**
         * Reads the device's 12/24-hour setting, which callers pass as is24HourFormat to the
         * formatters here.
         */
        fun is24HourFormat(context: Context): Boolean {
            return DateFormat.is24HourFormat(context)
        }

        fun formatTime(dateTime: DateTime, is24HourFormat: Boolean): String {
            return if (is24HourFormat) {
                DateTimeFormat.forPattern("HH:mm").withLocale(Locale.getDefault()).print(dateTime).toString().lowercase(Locale.ROOT)
            } else {
                DateTimeFormat.forPattern("h:mma").withLocale(Locale.getDefault()).print(dateTime).toString().lowercase(Locale.ROOT)
            }
        }

        /**
         * Matching uses Locale.equals, so only language-only locales such as de equal these
         * constants; a locale that also has a country, like de_DE, falls to the month-first
         * formatter.
         */
        fun getSimpleDateFormatDayMonth(locale: Locale): DateTimeFormatter {
            return when (locale) {
                Locale.GERMAN -> DTF_SHORT_DATE_DAY_MONTH
                Locale.ITALIAN -> DTF_SHORT_DATE_DAY_MONTH
                Locale.FRENCH -> DTF_SHORT_DATE_DAY_MONTH
                else -> {
                    DTF_SHORT_DATE_MONTH_DAY
                }
            }
        }
    }
}
