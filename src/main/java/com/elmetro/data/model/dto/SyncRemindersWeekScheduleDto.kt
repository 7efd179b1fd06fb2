/*
 * Converts a weekly sync-reminder table with one optional time string per weekday to and from
 * domain reminder schedules and notification entries. mapToAKTSchedulerWeek builds schedules from
 * the table, and createFromWeeklyScheduler fills the table from schedules.
 * createListOfSyncNotifications chains the second with toSyncNotifications, which emits entries in
 * Monday-to-Sunday order. Hour and minute come from SyncTimeDTO splitting the stored string on
 * ':', so every string written here must contain that separator.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.enums.AKTWeekday
import com.elmetro.domain.model.AKTSyncReminderSchedule
import com.elmetro.domain.model.SyncNotification
import com.elmetro.domain.util.AKTDateTimeUtil
import java.util.ArrayList
import java.util.HashMap

data class SyncRemindersWeekScheduleDto(var monday: SyncTimeDTO? = null,
                                        var tuesday: SyncTimeDTO? = null,
                                        var wednesday: SyncTimeDTO? = null,
                                        var thursday: SyncTimeDTO? = null,
                                        var friday: SyncTimeDTO? = null,
                                        var saturday: SyncTimeDTO? = null,
                                        var sunday: SyncTimeDTO? = null) {

    /**
     * Get time for a specific weekday
     * @param weekday a specific weekday
     * @return time or **null** if not set
     */
    private fun getSyncTimeDTOForWeekday(weekday: AKTWeekday): SyncTimeDTO? = when(weekday) {
        AKTWeekday.MONDAY -> monday
        AKTWeekday.TUESDAY -> tuesday
        AKTWeekday.WEDNESDAY -> wednesday
        AKTWeekday.THURSDAY -> thursday
        AKTWeekday.FRIDAY -> friday
        AKTWeekday.SATURDAY -> saturday
        AKTWeekday.SUNDAY -> sunday
    }

    fun mapToAKTSchedulerWeek(): List<AKTSyncReminderSchedule> {
        // Days are visited in AKTWeekday declaration order, and days whose DTO is null are
        // dropped, so an all-null table yields an empty list.
        val list = AKTWeekday.values().mapNotNull { weekday ->
            getSyncTimeDTOForWeekday(weekday)?.let { syncTimeDTO ->
                val time = AKTDateTimeUtil.createTime(syncTimeDTO.syncTime)
                // Each schedule holds exactly one weekday, so days that share a time are not
                // merged: Monday and Tuesday both at 08:00 give two schedules.
                AKTSyncReminderSchedule(arrayListOf(weekday), time)
            }
        }
        return ArrayList(list)
    }

    companion object {
        /**
         * Map keys are ignored and only the values are read. If two schedules name the same
         * weekday, the one HashMap iterates last wins, and that is not insertion order. Weekdays
         * named by no schedule stay null.
         */
        fun createFromWeeklyScheduler(weeklySchedules: HashMap<Int, AKTSyncReminderSchedule>): SyncRemindersWeekScheduleDto {
            val weeklySynchronizationDto = SyncRemindersWeekScheduleDto()
            weeklySchedules.values.forEach { syncSchedule ->
                syncSchedule.weekdays.forEach {
                    // The same time is formatted again for each weekday of the schedule, so every
                    // day gets its own SyncTimeDTO instance.
                    val syncTimeDto = SyncTimeDTO(AKTDateTimeUtil.formatTimePicker(syncSchedule.syncTime))
                    when (it) {
                        AKTWeekday.MONDAY -> weeklySynchronizationDto.monday = syncTimeDto
                        AKTWeekday.TUESDAY -> weeklySynchronizationDto.tuesday = syncTimeDto
                        AKTWeekday.WEDNESDAY -> weeklySynchronizationDto.wednesday = syncTimeDto
                        AKTWeekday.THURSDAY -> weeklySynchronizationDto.thursday = syncTimeDto
                        AKTWeekday.FRIDAY -> weeklySynchronizationDto.friday = syncTimeDto
                        AKTWeekday.SATURDAY -> weeklySynchronizationDto.saturday = syncTimeDto
                        AKTWeekday.SUNDAY -> weeklySynchronizationDto.sunday = syncTimeDto
                    }
                }
            }
            return weeklySynchronizationDto
        }

        fun createListOfSyncNotifications(weeklySchedules: HashMap<Int, AKTSyncReminderSchedule>): List<SyncNotification> {
            return this.createFromWeeklyScheduler(weeklySchedules).toSyncNotifications()
        }
    }
}

/**
 * Day labels are fixed English strings, and unset days are skipped. For example, with only friday
 * set to "07:30" the result is a single SyncNotification("Friday", 7, 30).
 */
fun SyncRemindersWeekScheduleDto.toSyncNotifications(): List<SyncNotification> {
    val notifications = mutableListOf<SyncNotification>()
    // Every read of hour or minute parses the string again, and a string without ':' or with
    // non-numeric parts throws here.
    monday?.let { notifications.add(SyncNotification("Monday", it.hour, it.minute)) }
    tuesday?.let { notifications.add(SyncNotification("Tuesday", it.hour, it.minute)) }
    wednesday?.let { notifications.add(SyncNotification("Wednesday", it.hour, it.minute)) }
    thursday?.let { notifications.add(SyncNotification("Thursday", it.hour, it.minute)) }
    friday?.let { notifications.add(SyncNotification("Friday", it.hour, it.minute)) }
    saturday?.let { notifications.add(SyncNotification("Saturday", it.hour, it.minute)) }
    sunday?.let { notifications.add(SyncNotification("Sunday", it.hour, it.minute)) }
    return notifications
}
