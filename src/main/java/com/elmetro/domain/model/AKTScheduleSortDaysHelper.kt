/*
 * Tracks which weekdays have been claimed and gives back the earliest free one. The days map
 * starts with all seven weekdays false. updateDays marks chosen days true, and getNextDay then
 * scans Monday through Sunday for the first day still false.
 */
package com.elmetro.domain.model

import com.elmetro.domain.enums.AKTWeekday

class AKTScheduleSortDaysHelper {
    /**
     * Weekday flags, where true means taken. A key that is missing or null never counts as free.
     */
    var days: HashMap<AKTWeekday, Boolean> = hashMapOf(
        AKTWeekday.MONDAY to false,
        AKTWeekday.TUESDAY to false,
        AKTWeekday.WEDNESDAY to false,
        AKTWeekday.THURSDAY to false,
        AKTWeekday.FRIDAY to false,
        AKTWeekday.SATURDAY to false,
        AKTWeekday.SUNDAY to false
    )

    /**
     * Returns the first free weekday in Monday-to-Sunday order, or null once all seven are true.
     * For example, with Monday and Tuesday marked, it returns WEDNESDAY.
     */
    fun getNextDay(): AKTWeekday? {
        if (days[AKTWeekday.MONDAY] == false) {
            return AKTWeekday.MONDAY
        }
        if (days[AKTWeekday.TUESDAY] == false) {
            return AKTWeekday.TUESDAY
        }
        if (days[AKTWeekday.WEDNESDAY] == false) {
            return AKTWeekday.WEDNESDAY
        }
        if (days[AKTWeekday.THURSDAY] == false) {
            return AKTWeekday.THURSDAY
        }
        if (days[AKTWeekday.FRIDAY] == false) {
            return AKTWeekday.FRIDAY
        }
        if (days[AKTWeekday.SATURDAY] == false) {
            return AKTWeekday.SATURDAY
        }
        return if (days[AKTWeekday.SUNDAY] == false) AKTWeekday.SUNDAY else null
    }

    /**
     * Only sets flags to true and never clears them, so repeated calls add up and duplicate
     * entries do nothing extra.
     */
    fun updateDays(selectedDays: java.util.ArrayList<AKTWeekday>) {
        for (weekday in selectedDays) {
            days[weekday] = true
        }
    }
}
