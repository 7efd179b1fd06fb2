/*
 * Turns Joda-Time and java.util dates into display strings for charts, insights and reading ages,
 * and computes day, week and month boundaries plus chart point counts. Most formatters call
 * getLocale, which reduces the device language to German, Spanish, French, Italian or UK English.
 * They then use a day-first layout for German, Italian and French and a month-first layout for
 * everything else, Spanish included. The month chart label and point count both rely on
 * shouldLoadLastPeriodOfDaysForMonth, so a month in progress becomes a 30-day window ending on the
 * given date. Relative reading ages are built in two steps: toRelativeReadingTime picks a unit and
 * value, then format turns them into a localized string.
 */
package com.elmetro.ui.util

import android.content.Context
import android.text.format.DateUtils

import com.elmetro.chart.model.BPChartType
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.domain.util.isCurrentYear
import com.elmetro.translations.R
import com.elmetro.ui.custom_component.chardetailscard.ChartDetailsCard

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

/**
 * Only readings more than this many whole days old are flagged isOlderThanWeek, so a reading
 * exactly 7 days old is not.
 */
private const val STALE_READING_DAYS = 7
private const val SECONDS_IN_MINUTE = 60
private const val MINUTES_IN_HOUR = 60
private const val HOURS_IN_DAY = 24
/**
 * Months are counted as fixed 30-day blocks, so 45 days counts as 1 month.
 */
private const val DAYS_IN_MONTH = 30

/**
 * Uses the locale from getLocale, while the DateTime overload at the end prints with the default
 * locale.
 */
fun Date.formatDateForSendingToAPI(context: Context): String = SimpleDateFormat("dd-MM-yyyy", getLocale(context)).format(this)

/**
 * A null date gives an empty string instead of throwing.
 */
fun formatDateNormal(date: Date?): String = date?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it) } ?: ""

/**
 * Shortens a range by leaving out the parts both ends share; the year is shown when the ends
 * differ in year or when the start is not in the current year.
 */
fun formatDateRange(
        start: DateTime,
        end: DateTime,
        locale: Locale = Locale.getDefault(),
        separator: String = " \u2013 "): String {
    fun fmt(pattern: String, time: DateTime): String =
            DateTimeFormat.forPattern(pattern).withLocale(locale).print(time)

    val sameYear = start.year == end.year
    val sameMonth = sameYear && start.monthOfYear == end.monthOfYear
    // Only the start's year is compared with the current year.
    val showYear = !sameYear || start.year != DateTime.now().year

    // Month-first layout: for days 3 and 9 of one March in an earlier year, sameMonth and showYear
    // print the end as "9, yyyy", giving "Mar 3 – 9, yyyy".
    if (isHiloCoreMarket()) {
        val startPattern = if (sameYear) "MMM d" else "MMM d, yyyy"
        val endPattern = when {
            !sameYear -> "MMM d, yyyy"
            sameMonth && showYear -> "d, yyyy"
            sameMonth -> "d"
            showYear -> "MMM d, yyyy"
            else -> "MMM d"
        }
        return "${fmt(startPattern, start)}$separator${fmt(endPattern, end)}"
    }
    // Day-first layout: for days 3 and 9 of one March this year, start "d" and end "d MMM" give "3
    // – 9 Mar". The start carries the year only when the ends are in different years.
    val startPattern = when {
        !sameYear -> "d MMM yyyy"
        !sameMonth -> "d MMM"
        else -> "d"
    }
    val endPattern = if (showYear) "d MMM yyyy" else "d MMM"
    return "${fmt(startPattern, start)}$separator${fmt(endPattern, end)}"
}

fun LocalDate.formatDayMonthShort(context: Context): String {
    // No locale is set on the formatter, so the month name follows the default locale.
    return DateTimeFormat.forPattern(marketDatePattern("dd MMM", "MMM dd"))
            .print(this)
}

/**
 * Returns false, so formatDateRange and marketDatePattern always take their global, day-first
 * choice.
 */
private fun isHiloCoreMarket(): Boolean = false

fun marketDatePattern(global: String, us: String): String = if (isHiloCoreMarket()) us else global

fun LocalDate.formatMonthShort(context: Context): String {
    return DateTimeFormat.forPattern("MMM").print(this)
}

fun formatTimeForSegment(): String {
    // ISO-8601 timestamp with milliseconds and zone offset for the current instant in the default
    // zone.
    return DateTime().toString(ISODateTimeFormat.dateTime())
}

fun LocalDate.formatUserDate(): String {
    return this.toString(DateTimeFormat.forPattern("dd/MM/yyyy"))
}

fun formatWeekOrSixMonthRange(
        context: Context,
        start: DateTime,
        end: DateTime): String = formatDateRange(start, end)

/**
 * For the month in progress, labels the 30 days ending on currentDate (29 days back plus the day
 * itself); for other months, labels the whole calendar month from 01 to its last day. The year is
 * always currentDate's year.
 */
fun getDateFormatForMonthChart(currentDate: Date, context: Context): String {
    val monthFormat = SimpleDateFormat("MMM", getLocale(context))
    val month = monthFormat.format(currentDate)
    val calendar = Calendar.getInstance().apply {
        time = currentDate
    }
    val year = "${calendar[Calendar.YEAR]}"
    val daysInMonth = "${calendar.getActualMaximum(Calendar.DAY_OF_MONTH)}"


    val locale = getLocale(context)
    return if (shouldLoadLastPeriodOfDaysForMonth(currentDate)) {
        val thirtyDaysBackDate: LocalDate = LocalDate(currentDate).minusDays(29)
        val thisDate: LocalDate = LocalDate(currentDate)
        // If the window stays inside one month, the end uses DTF_SHORT_DATE_DAY instead of the
        // day-month format used for the start.
        if (thirtyDaysBackDate.monthOfYear == thisDate.monthOfYear) {
            "${AKTDateTimeUtil.formatDateTime(thirtyDaysBackDate, AKTDateTimeUtil.getSimpleDateFormatDayMonth(getLocale(context)))} - ${AKTDateTimeUtil.formatDateTime(thisDate, AKTDateTimeUtil.DTF_SHORT_DATE_DAY)}, $year"
        } else {
            "${AKTDateTimeUtil.formatDateTime(thirtyDaysBackDate, AKTDateTimeUtil.getSimpleDateFormatDayMonth(getLocale(context)))} - ${AKTDateTimeUtil.formatDateTime(thisDate, AKTDateTimeUtil.getSimpleDateFormatDayMonth(getLocale(context)))}, $year"
        }
    } else {
        // Matching is done against Locale constants, so only the exact values returned by
        // getLocale match. The day-first form has a leading and a trailing space, as in " 01 - 31
        // Jan yyyy".
        when (locale) {
            Locale.GERMAN,
                Locale.ITALIAN,
                Locale.FRENCH -> {
                " 01 - $daysInMonth $month ".plus(year)
            }
            else -> "$month 01 - $daysInMonth, $year"
        }
    }
}

/**
 * The year always comes from currentDate, not from the week's start or end.
 */
fun getDateFormatForWeekChart(currentDate: Date, weekStart: DateTime, weekEnd: DateTime, context: Context): String {

    val locale = getLocale(context)
    val monthFormat = SimpleDateFormat("MMM", getLocale(context))
    val monthFirst = monthFormat.format(Date(weekStart.millis))
    val monthLast = monthFormat.format(Date(weekEnd.millis))
    // This is empty when both ends are in one month. Otherwise it is the end month plus a space,
    // so the month-first form reads "Mar 29 - Apr 4, yyyy" and the same-month form reads "Mar 3 -
    // 9, yyyy".
    val monthLastString = when {
        monthLast.equals(monthFirst) -> ""
        else -> "$monthLast "
    }

    val year = DateTime(currentDate).year().get()

    return when (locale) {
        Locale.GERMAN,
            Locale.ITALIAN,
            Locale.FRENCH -> {
            when {
                monthLastString.equals("") -> "${weekStart.dayOfMonth} - ${weekEnd.dayOfMonth} $monthFirst $year"
                else -> "${weekStart.dayOfMonth} $monthFirst - ${weekEnd.dayOfMonth} $monthLastString $year"
            }
        }
        else -> "$monthFirst ${weekStart.dayOfMonth} - $monthLastString${weekEnd.dayOfMonth}, $year"
    }
}

/**
 * Labels a two-day span with full weekday names in the app locale; in UK English this gives
 * something like "Monday, Mar 3 - Tuesday, Mar 4".
 */
fun getDateFormatForYesterdayAndToday(yesterday: DateTime, today: DateTime, context: Context): String {
    val locale: Locale = getLocale(context)
    val monthFormat = SimpleDateFormat("MMM", getLocale(context))
    val monthFirst = monthFormat.format(Date(yesterday.millis))
    val monthLast = monthFormat.format(Date(today.millis))

    return when (locale) {
        Locale.GERMAN,
            Locale.ITALIAN,
            Locale.FRENCH -> {
            "${yesterday.dayOfWeek().getAsText(locale)}, ${yesterday.dayOfMonth} $monthFirst - ${today.dayOfWeek().getAsText(locale)}, ${today.dayOfMonth} $monthLast"
        }
        else -> {
            "${yesterday.dayOfWeek().getAsText(locale)}, $monthFirst ${yesterday.dayOfMonth} - ${today.dayOfWeek().getAsText(locale)}, $monthLast ${today.dayOfMonth}"
        }
    }
}

fun getDatesPeriodFormatedForInsights(startDate: DateTime, endDate: DateTime): String {

    // The start shows only the day when both ends are in the same month of the current year. The
    // end adds the year unless both ends are in the current year.
    val startDay = if (startDate.year == endDate.year && endDate.isCurrentYear &&
            startDate.monthOfYear() == endDate.monthOfYear()) "d"
    else ChartDetailsCard.DTF_DAY_MONTH
    val endDay = ChartDetailsCard.DTF_DAY_MONTH

    return "${AKTDateTimeUtil.formatChartDetailsTime(startDate, startDay)} - ${if (startDate.year == endDate.year && endDate.isCurrentYear) AKTDateTimeUtil.formatChartDetailsTime(endDate, endDay) else AKTDateTimeUtil.formatChartDetailsTime(endDate, ChartDetailsCard.DTF_DAY_MONTH_YEAR)}"
}

fun DateTime.getDayMax(): DateTime {
    // Returns the last millisecond of this date in its own zone. It takes the next day's start of
    // day and subtracts 1 ms, which keeps the result correct on days made shorter or longer by
    // daylight saving.
    return this.toLocalDate().plusDays(1).toDateTimeAtStartOfDay(this.zone).minusMillis(1)
}

fun DateTime.getDayMin(): DateTime {
    // Returns the first moment of this date in this DateTime's zone.
    return this.toLocalDate().toDateTimeAtStartOfDay(this.zone)
}

/**
 * Returns the text that follows a day number: French gives "er" for the 1st and a space otherwise,
 * Italian gives a space, and German gives a dot.
 */
fun getDayNumberSuffix(day: Int, context: Context): String? {

    val locale = getLocale(context)

    if (locale == Locale.FRENCH) {
        if (day == 1) {
            return "er"
        }
        return " "
    }

    if (locale == Locale.ITALIAN) {
        return " "
    }

    if (locale == Locale.GERMAN) {
        return "."
    }

    // English ordinals: 11 to 13 are checked before the last digit, so 12 gives "th" while 22
    // gives "nd" and 23 gives "rd".
    if (day in 11..13) {
        return "th"
    }
    when (day % 10) {
        1 -> return "st"
        2 -> return "nd"
        3 -> return "rd"
    }
    return "th"
}

/**
 * The suffix is quoted inside the pattern so SimpleDateFormat prints it literally. Italian uses
 * "primo" for day 1 instead of a numeral.
 */
fun Date.formatMonthDay(day: Int, context: Context): String = when (getLocale(context)) {
    Locale.FRENCH, Locale.GERMAN -> SimpleDateFormat(
        "d'${getDayNumberSuffix(day, context)}' MMMM",
        getLocale(context)
    ).format(this)
    Locale.ITALIAN -> if (day == 1) "primo ${SimpleDateFormat("MMMM", getLocale(context)).format(this)}" else SimpleDateFormat(
        "d'${getDayNumberSuffix(day, context)}' " + "MMMM",
        getLocale(context)
    ).format(this)
    else -> SimpleDateFormat("MMMM d'${getDayNumberSuffix(day, context)}'", getLocale(context)).format(this)
}

// Maps the configured language to a supported locale, falling back to UK English
fun getLocale(context: Context): Locale = when (context.resources.configuration.locale.language) {
    "de" -> Locale.GERMAN
    "es" -> Locale("es", "ES")
    "fr" -> Locale.FRENCH
    "it" -> Locale.ITALIAN
    else -> Locale.UK
}

fun DateTime.getMonthMax(): DateTime {
    // A default-zone Calendar supplies the month's length, for example 29 for a leap February,
    // before moving to the last millisecond of that day.
    val cal = Calendar.getInstance().apply {
        time = Date(millis)
    }

    return withDayOfMonth(cal.getActualMaximum(Calendar.DAY_OF_MONTH)).getDayMax()
}

fun DateTime.getMonthMin(): DateTime {
    val cal = Calendar.getInstance().apply {
        time = Date(millis)
    }
    // Moves to day 1 of the month and then to the start of that day.
    return withDayOfMonth(cal.getActualMinimum(Calendar.DAY_OF_MONTH)).getDayMin()
}

fun getNumberOfPointsForDayChart(currentDate: Date): Int {
    // For today, this is one point per two elapsed hours, so 15:40 gives 7. Any other day uses the
    // chart type's maximum.
    return if (currentDate.isToday()) LocalDateTime.now().hourOfDay / 2 else BPChartType.DAY.maxNumberOfEntries
}

fun getNumberOfPointsForMonthChart(currentDate: Date): Int {

    // Returns 30 points for the month in progress, matching the 30-day label. For a past month it
    // returns one point per calendar day.
    return if (shouldLoadLastPeriodOfDaysForMonth(currentDate)) {
        30
    } else {
        if (currentDate.isCurrentMonth()) {
            val dateForMonthFilter = DateTime(currentDate).dayOfMonth().withMinimumValue().toDate()
            val todayDate = LocalDate.now()
            Days.daysBetween(LocalDate(dateForMonthFilter), todayDate).days + 1
        } else {
            val cal = Calendar.getInstance().apply {
                time = currentDate
            }
            cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
    }
}


fun getNumberOfPointsForWeekChart(currentDate: Date): Int {
    return if (currentDate.isCurrentWeek()) BPChartType.WEEK.maxNumberOfEntries else BPChartType.WEEK.maxNumberOfEntries
}

/**
 * "%ta" prints the short weekday name of a Calendar whose DAY_OF_WEEK is set to day, using
 * Calendar numbering, where SUNDAY is 1.
 */
fun getShortDayName(day: Int, context: Context) = String.format(getLocale(context), "%ta", Calendar.getInstance(getLocale(context)).apply { set(Calendar.DAY_OF_WEEK, day) })

/**
 * Day-first for German, Italian and French; month-first for the rest, Spanish included.
 */
fun getSimpleDateFormatDayMonth(context: Context): SimpleDateFormat {
    return when (getLocale(context)) {
        Locale.GERMAN, Locale.ITALIAN, Locale.FRENCH -> SimpleDateFormat("dd MMM", getLocale(context))
        else -> SimpleDateFormat("MMM dd", getLocale(context))
    }
}

fun getSimpleDateFormatFull(context: Context): SimpleDateFormat {
    return when (getLocale(context)) {
        Locale.GERMAN, Locale.ITALIAN, Locale.FRENCH -> SimpleDateFormat("dd MMM yyyy", getLocale(context))
        else -> SimpleDateFormat("MMM dd, yyyy", getLocale(context))
    }
}

fun DateTime.getWeekMax(): DateTime {
    // Joda weeks run Monday to Sunday, so this returns the last millisecond of Sunday.
    return withDayOfWeek(dayOfWeek().withMaximumValue().dayOfWeek).getDayMax()
}

fun DateTime.getWeekMin(): DateTime {
    val cal = Calendar.getInstance().apply {
        time = Date(millis)
    }
    // Calendar's minimum DAY_OF_WEEK is 1, and Joda reads 1 as Monday, so this returns the start
    // of Monday.
    return withDayOfWeek(cal.getActualMinimum(Calendar.DAY_OF_WEEK)).getDayMin()
}

fun Date.isCurrentMonth(): Boolean {
    // True for any instant after the start of the current month, later months included. The
    // month's exact first millisecond is not "after", so it returns false.
    return DateTime(this).isAfter(
        DateTime.now().getMonthMin()
    )
}

fun Date.isCurrentWeek(): Boolean {
    // When the week starts on Sunday and this date is a Sunday, the cutoff moves back one day.
    // That lets the Sunday before the Monday-based week count as current.
    return if (Calendar.getInstance().firstDayOfWeek == Calendar.SUNDAY && DateTime(this).dayOfWeek() == DateTime(this).dayOfWeek().withMaximumValue().dayOfWeek()) {
        DateTime(this).isAfter(
            DateTime.now().getWeekMin().minusDays(1)
        )
    } else DateTime(this).isAfter(
            DateTime.now().getWeekMin()
        )
}

/**
 * Compares against the current day on the device clock in the default zone.
 */
fun Date.isToday(): Boolean = DateUtils.isToday(this.time)

fun shouldLoadLastPeriodOfDaysForMonth(date: Date): Boolean {
    return date.isCurrentMonth()
}

fun shouldLoadLastPeriodOfDaysForWeek(date: Date): Boolean {
    return date.isCurrentWeek()
}

fun LocalDateTime.toRelativeReadingTime(now: LocalDateTime = LocalDateTime.now()): RelativeReadingTime {
    // If this time is later than now, the gap is clamped to 0 seconds. Each larger unit is
    // truncated from the one before it: 90 minutes gives HOURS with value 1, and 40 days gives
    // MONTHS with value 1 and isOlderThanWeek true.
    val totalSeconds = Seconds.secondsBetween(this, now).seconds.coerceAtLeast(0)
    val totalMinutes = totalSeconds / SECONDS_IN_MINUTE
    val totalHours = totalMinutes / MINUTES_IN_HOUR
    val totalDays = totalHours / HOURS_IN_DAY
    val totalMonths = totalDays / DAYS_IN_MONTH

    return RelativeReadingTime(
        unit = when {
            totalSeconds < SECONDS_IN_MINUTE -> ReadingTimeUnit.SECONDS
            totalMinutes < MINUTES_IN_HOUR -> ReadingTimeUnit.MINUTES
            totalHours < HOURS_IN_DAY -> ReadingTimeUnit.HOURS
            totalDays < DAYS_IN_MONTH -> ReadingTimeUnit.DAYS
            else -> ReadingTimeUnit.MONTHS
        },
        value = when {
            totalSeconds < SECONDS_IN_MINUTE -> totalSeconds
            totalMinutes < MINUTES_IN_HOUR -> totalMinutes
            totalHours < HOURS_IN_DAY -> totalHours
            totalDays < DAYS_IN_MONTH -> totalDays
            else -> totalMonths
        },
        isOlderThanWeek = totalDays > STALE_READING_DAYS
    )
}

fun RelativeReadingTime.format(context: Context): String {
    // Uses the singular string only when value is exactly 1, and the plural otherwise, 0 included.
    // value is passed as the format argument.
    return context.getString(
        when (unit) {
            ReadingTimeUnit.SECONDS -> if (value == 1) {
                R.string.Timeformat_time_seconds_ago_singular
            } else {
                R.string.Timeformat_time_seconds_ago_plural
            }
            ReadingTimeUnit.MINUTES -> if (value == 1) {
                R.string.Timeformat_time_minutes_ago_singular
            } else {
                R.string.Timeformat_time_minutes_ago_plural
            }
            ReadingTimeUnit.HOURS -> if (value == 1) {
                R.string.Timeformat_time_hours_ago_singular
            } else {
                R.string.Timeformat_time_hours_ago_plural
            }
            ReadingTimeUnit.DAYS -> if (value == 1) {
                R.string.Timeformat_time_days_ago_singular
            } else {
                R.string.Timeformat_time_days_ago_plural
            }
            ReadingTimeUnit.MONTHS -> if (value == 1) {
                R.string.Timeformat_time_months_ago_singular
            } else {
                R.string.Timeformat_time_months_ago_plural
            }
        },
        value
    )
}

fun DateTime.formatDateForSendingToAPI(context: Context): String {
    // Prints with the default locale, unlike the Date overload, which uses getLocale.
    return DateTimeFormat.forPattern("dd-MM-yyyy").print(this)
}
