/*
 * Holds a mutable sync reminder made of a list of weekdays and a time of day. The companion builds
 * fresh instances from one default time, either with all seven days or with none. Callers then
 * edit the days and time in place.
 */
package com.elmetro.domain.model

import com.elmetro.domain.enums.AKTWeekday
import com.elmetro.domain.util.AKTDateTimeUtil
import org.joda.time.DateTime

data class AKTSyncReminderSchedule(
    var weekdays: ArrayList<AKTWeekday>,
    var syncTime: DateTime
) {
    /**
     * Skips days already in the list, so a day is never added twice.
     */
    fun addWeekDay(weekday: AKTWeekday) {
        if (!weekdays.contains(weekday)) {
            weekdays.add(weekday)
        }
    }

    /**
     * Removes a single occurrence of the day, and does nothing if the day is absent.
     */
    fun removeWeekday(weekday: AKTWeekday) {
        if (weekdays.contains(weekday)) {
            weekdays.remove(weekday)
        }
    }

    /**
     * Absent days get no key at all instead of false, so a lookup for an unselected day returns
     * null.
     */
    fun selectedDays(): HashMap<AKTWeekday, Boolean> {
        val map = HashMap<AKTWeekday, Boolean>()
        for (weekday in weekdays) {
            map[weekday] = true
        }
        return map
    }

    /**
     * Keeps the date and zone, and sets seconds and milliseconds to zero. Joda throws if the hour
     * or minutes are out of range.
     */
    fun updateSyncTime(hour: Int, minutes: Int) {
        syncTime = syncTime.withTime(hour, minutes, 0, 0)
    }

    companion object {
        /**
         * Computed once, when the companion is first loaded.
         */
        private val defaultSyncTime: DateTime = AKTDateTimeUtil.defaultSyncTime()

        /**
         * Each read builds a new list, so changes made to one result never show up in the next.
         */
        val initialSyncRemindersSchedule: AKTSyncReminderSchedule
            get() = AKTSyncReminderSchedule(
                arrayListOf(
                    AKTWeekday.MONDAY,
                    AKTWeekday.TUESDAY,
                    AKTWeekday.WEDNESDAY,
                    AKTWeekday.THURSDAY,
                    AKTWeekday.FRIDAY,
                    AKTWeekday.SATURDAY,
                    AKTWeekday.SUNDAY
                ),
                defaultSyncTime
            )

        val newSleepingSchedule: AKTSyncReminderSchedule
            get() = AKTSyncReminderSchedule(arrayListOf(), defaultSyncTime)
    }
}
