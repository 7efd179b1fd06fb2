/*
 * Holds one optional sync time per weekday and converts it to and from domain schedule and
 * notification objects. mapToAKTSchedulerWeek groups days with equal times into shared schedules,
 * mapToSyncNotifications emits one entry per set day, and createFromWeeklyScheduler builds the DTO
 * back from schedules. A null day means no reminder that day and is skipped everywhere. Grouping
 * relies on SyncTimeDTO equality, both as a hash map key and in the day lookup.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.enums.AKTWeekday
import com.elmetro.domain.model.AKTSyncReminderSchedule
import com.elmetro.domain.model.SyncNotification
import com.elmetro.domain.util.AKTDateTimeUtil

/**
 * hasContent is marked transient, so serializers that honour the JVM transient modifier skip it.
 */
data class SyncReminderWeekScheduleDto(var monday: SyncTimeDTO? = null,
                                       var tuesday: SyncTimeDTO? = null,
                                       var wednesday: SyncTimeDTO? = null,
                                       var thursday: SyncTimeDTO? = null,
                                       var friday: SyncTimeDTO? = null,
                                       var saturday: SyncTimeDTO? = null,
                                       var sunday: SyncTimeDTO? = null,
                                       @Transient var hasContent: Boolean = true) {
    // Collects every weekday whose sync time equals the given one.
    private fun getDaysForPeriod(day: SyncTimeDTO): ArrayList<AKTWeekday> {

        val schedulerItems: ArrayList<AKTWeekday> = arrayListOf()

        // A null day field never matches, because the argument is non-null.
        if (!schedulerItems.contains(AKTWeekday.MONDAY) && day == monday) schedulerItems.add(AKTWeekday.MONDAY)
        if (!schedulerItems.contains(AKTWeekday.TUESDAY) && day == tuesday) schedulerItems.add(AKTWeekday.TUESDAY)
        if (!schedulerItems.contains(AKTWeekday.WEDNESDAY) && day == wednesday) schedulerItems.add(AKTWeekday.WEDNESDAY)
        if (!schedulerItems.contains(AKTWeekday.THURSDAY) && day == thursday) schedulerItems.add(AKTWeekday.THURSDAY)
        if (!schedulerItems.contains(AKTWeekday.FRIDAY) && day == friday) schedulerItems.add(AKTWeekday.FRIDAY)
        if (!schedulerItems.contains(AKTWeekday.SATURDAY) && day == saturday) schedulerItems.add(AKTWeekday.SATURDAY)
        if (!schedulerItems.contains(AKTWeekday.SUNDAY) && day == sunday) schedulerItems.add(AKTWeekday.SUNDAY)

        return schedulerItems
    }

    /**
     * Equal times collapse into one hash map key, so days sharing a time become one schedule:
     * Monday and Friday at an equal time yield a single entry listing MONDAY and FRIDAY. The list
     * follows hash map iteration order, not weekday order.
     */
    fun mapToAKTSchedulerWeek(): List<AKTSyncReminderSchedule> =
            hashMapOf<SyncTimeDTO, String>()
                    .apply {
                        // Only the keys are read afterwards, so a later day with an equal time
                        // just overwrites the string value.
                        monday?.let { put(it, "0") }
                        tuesday?.let { put(it, "1") }
                        wednesday?.let { put(it, "2") }
                        thursday?.let { put(it, "3") }
                        friday?.let { put(it, "4") }
                        saturday?.let { put(it, "5") }
                        sunday?.let { put(it, "6") }
                    }
                    .map {
                        // getDaysForPeriod rescans all seven fields, so each schedule carries
                        // every day sharing that time.
                        AKTSyncReminderSchedule(getDaysForPeriod(it.key), AKTDateTimeUtil.createTime(it.key.syncTime))
                    }

    /**
     * Unlike the grouped mapping, this gives one entry per non-null day in Monday-to-Sunday order,
     * repeating equal times; an all-null week gives an empty list.
     */
    fun mapToSyncNotifications(): List<SyncNotification> =
            mutableListOf<SyncNotification>().apply {
                monday?.run { add(SyncNotification("Monday", this.hour, this.minute)) }
                tuesday?.run { add(SyncNotification("Tuesday", this.hour, this.minute)) }
                wednesday?.run { add(SyncNotification("Wednesday", this.hour, this.minute)) }
                thursday?.run { add(SyncNotification("Thursday", this.hour, this.minute)) }
                friday?.run { add(SyncNotification("Friday", this.hour, this.minute)) }
                saturday?.run { add(SyncNotification("Saturday", this.hour, this.minute)) }
                sunday?.run { add(SyncNotification("Sunday", this.hour, this.minute)) }
            }


    companion object {
        /**
         * The Int keys are ignored. If two schedules name the same weekday, the one visited last
         * in hash map iteration wins; unnamed days stay null.
         */
        fun createFromWeeklyScheduler(weeklySchedules: HashMap<Int, AKTSyncReminderSchedule>): SyncReminderWeekScheduleDto {
            val weeklySchedule = SyncReminderWeekScheduleDto()

            weeklySchedules.forEach { schedule ->
                if (schedule.value.weekdays.isNotEmpty()) schedule.value.weekdays.forEach {
                    when (it) {
                        // Each listed weekday gets its own SyncTimeDTO built from the same
                        // formatted time, so regrouping them later depends on those instances
                        // comparing equal.
                        AKTWeekday.MONDAY -> weeklySchedule.monday = SyncTimeDTO(AKTDateTimeUtil.formatTimePicker(schedule.value.syncTime))
                        AKTWeekday.TUESDAY -> weeklySchedule.tuesday = SyncTimeDTO(AKTDateTimeUtil.formatTimePicker(schedule.value.syncTime))
                        AKTWeekday.WEDNESDAY -> weeklySchedule.wednesday = SyncTimeDTO(AKTDateTimeUtil.formatTimePicker(schedule.value.syncTime))
                        AKTWeekday.THURSDAY -> weeklySchedule.thursday = SyncTimeDTO(AKTDateTimeUtil.formatTimePicker(schedule.value.syncTime))
                        AKTWeekday.FRIDAY -> weeklySchedule.friday = SyncTimeDTO(AKTDateTimeUtil.formatTimePicker(schedule.value.syncTime))
                        AKTWeekday.SATURDAY -> weeklySchedule.saturday = SyncTimeDTO(AKTDateTimeUtil.formatTimePicker(schedule.value.syncTime))
                        AKTWeekday.SUNDAY -> weeklySchedule.sunday = SyncTimeDTO(AKTDateTimeUtil.formatTimePicker(schedule.value.syncTime))
                    }
                }
            }
            return weeklySchedule
        }
    }


}
