/*
 * Shows a dialog with day, month and year wheel columns and passes the chosen date to
 * onDateSelected on confirm. The year range is narrowed by the optional bounds, the month range by
 * any bound in the selected year, and the day range by any bound in the selected month and by the
 * month length from daysInMonth. Month and day selections are stored as indices relative to their
 * range's start. They are set once from the defaults and clamped again whenever a range shrinks.
 * Each column writes its index back into state, and the recomposition recomputes the ranges below
 * it.
 */
package com.elmetro.uiCompose.components.universalComponents.modals.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.elmetro.ui.theme.HiloTheme

@Composable
fun HiloDrumrollDatePickerDialog(
    title: String,
    subtitle: String,
    onDateSelected: (Int, Int, Int) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    confirmText: String? = null,
    defaultDay: Int = 1,
    defaultMonth: Int = 1,
    defaultYear: Int = 2025,
    yearRange: IntRange = 1900..2100,
    minBound: DateBound? = null,
    maxBound: DateBound? = null,
    dismissOnOutside: Boolean = false,
) {
    val months = remember { listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec") }

    // Selectable years are the given range narrowed by the optional bounds
    val minYear = maxOf(yearRange.first, minBound?.year ?: yearRange.first)
    val maxYear = minOf(yearRange.last, maxBound?.year ?: yearRange.last)
    // With yearRange 1900..2100 and a minBound in 2020, minYear becomes 2020 and years lists 2020
    // through 2100 as strings.
    val availableYearRange = minYear..maxYear
    val years = remember(availableYearRange) {
        availableYearRange.map { it.toString() }
    }

    // The index counts from minYear, so a default of 2025 with minYear 1900 gives 125, and a
    // default outside the range snaps to the first or last year.
    val initialYearIndex = remember(defaultYear, availableYearRange) {
        (defaultYear - minYear).coerceIn(0, years.lastIndex)
    }
    // remember has no keys here, so the index is taken from initialYearIndex only on first
    // composition, and later changes to the defaults do not move it.
    var selectedYearIndex by remember { mutableIntStateOf(initialYearIndex) }

    val currentYear = minYear + selectedYearIndex

    // Month limits apply only when the selected year equals a bound's year; in any other year all
    // twelve months are allowed.
    val minMonth = if (minBound != null && currentYear == minBound.year) minBound.month else 1
    val maxMonth = if (maxBound != null && currentYear == maxBound.year) maxBound.month else 12
    val availableMonthRange = minMonth..maxMonth

    // The subList end is exclusive, so minMonth 3 and maxMonth 12 take indices 2 to 11, March
    // through December.
    val filteredMonths = remember(availableMonthRange) { months.subList(minMonth - 1, availableMonthRange.last) }

    // Repeats the month narrowing for the initial year rather than the selected one, so
    // defaultMonth 2 with a minimum bound of May in that year gives (2 - 5) coerced to 0, which is
    // May.
    val initialMonthIndex = remember(defaultMonth, initialYearIndex, availableYearRange, minBound, maxBound) {
        val initialYear = minYear + initialYearIndex
        val initialMinMonth = if (minBound != null && initialYear == minBound.year) minBound.month else 1
        val initialMaxMonth = if (maxBound != null && initialYear == maxBound.year) maxBound.month else 12
        (defaultMonth - initialMinMonth).coerceIn(0, initialMaxMonth - initialMinMonth)
    }
    var selectedMonthIndexRelative by remember { mutableIntStateOf(initialMonthIndex) }

    // Keep the stored month selection inside the currently selectable months
    LaunchedEffect(availableMonthRange) {
        val lastIndex = availableMonthRange.last - availableMonthRange.first
        if (selectedMonthIndexRelative > lastIndex) {
            selectedMonthIndexRelative = lastIndex
        }
    }

    // Effects run after composition, so this clamp keeps the index valid in the frame where the
    // month range has just shrunk and the effect has not yet run.
    val monthIndex = minOf(selectedMonthIndexRelative, maxMonth - minMonth)
    val currentMonth = minMonth + monthIndex

    val daysInMonth = daysInMonth(currentMonth, currentYear)
    val minDay = if (minBound != null && currentYear == minBound.year && currentMonth == minBound.month) minBound.day else 1
    // A maximum day past the month length is cut, so a bound of day 31 in February 2023 yields 28.
    val maxDay = if (maxBound != null && currentYear == maxBound.year && currentMonth == maxBound.month) minOf(maxBound.day, daysInMonth) else daysInMonth
    val availableDayRange = minDay..maxDay

    // Days are zero-padded, so 5 shows as "05", and list index 0 is minDay.
    val filteredDays = remember(availableDayRange) {
        (minDay..availableDayRange.last).map { it.toString().padStart(2, '0') }
    }

    // Rebuilds the initial month from initialMonthIndex as above, then clamps defaultDay into that
    // month's allowed days.
    val initialDayIndex = remember(defaultDay, initialMonthIndex, initialYearIndex, availableYearRange, minBound, maxBound) {
        val initialYear = minYear + initialYearIndex
        val initialMonth = (if (minBound != null && initialYear == minBound.year) minBound.month else 1) + initialMonthIndex
        val initialMinDay = if (minBound != null && initialYear == minBound.year && initialMonth == minBound.month) minBound.day else 1
        val initialDaysInMonth = daysInMonth(initialMonth, initialYear)
        val initialMaxDay = if (maxBound != null && initialYear == maxBound.year && initialMonth == maxBound.month) minOf(maxBound.day, initialDaysInMonth) else initialDaysInMonth
        (defaultDay - initialMinDay).coerceIn(0, initialMaxDay - initialMinDay)
    }
    var selectedDayIndexRelative by remember { mutableIntStateOf(initialDayIndex) }

    // Keep the stored day selection inside the currently selectable days
    LaunchedEffect(availableDayRange) {
        val lastIndex = availableDayRange.last - availableDayRange.first
        if (selectedDayIndexRelative > lastIndex) {
            selectedDayIndexRelative = lastIndex
        }
    }

    val dayIndex = minOf(selectedDayIndexRelative, maxDay - minDay)

    // On confirm, the relative indices become calendar values by adding the range starts.
    HiloDialog(
        title = title,
        confirmText = subtitle,
        onConfirm = {
            onDateSelected.invoke(
                minDay + dayIndex,
                minMonth + monthIndex,
                years[selectedYearIndex].toInt()
            )
        },
        onCancel = onDismiss,
        modifier = modifier,
        secondaryText = confirmText,
        isDismissible = dismissOnOutside,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(HiloTheme.spacing.space16),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // key restarts the column whenever the day range changes, dropping any state it
            // remembered for the previous list.
            key(availableDayRange) {
                // The last argument is true only when every day of the month is selectable.
                WheelPickerColumn(
                    filteredDays,
                    dayIndex,
                    { selectedDayIndexRelative = it },
                    Modifier.weight(1.0f),
                    minDay == 1 && maxDay == daysInMonth
                )
            }
            key(availableMonthRange) {
                WheelPickerColumn(
                    filteredMonths,
                    monthIndex,
                    { selectedMonthIndexRelative = it },
                    Modifier.weight(1.0f),
                    minMonth == 1 && maxMonth == 12
                )
            }
            // The year column is not keyed and always receives false as its last argument.
            WheelPickerColumn(
                years,
                selectedYearIndex,
                { selectedYearIndex = it },
                Modifier.weight(1.3f),
                false
            )
        }
    }
}

/**
 * Gregorian leap rule: 2000 is a leap year and 1900 is not; a month outside 1 to 12 falls through
 * to 30.
 */
private fun daysInMonth(month: Int, year: Int): Int {
    val leap = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
    return when (month) {

        1, 3, 5, 7, 8, 10, 12 -> 31

        4, 6, 9, 11 -> 30

        2 -> if (leap) 29 else 28

        else -> 30
    }
}
