/*
 * Lets a repository pick a DTO-to-domain conversion by RequestType and use it as a plain function.
 * The when dispatches on the request type fixed at construction, casts the input to that type's
 * DTO, calls its conversion, and casts the result to M.
 */
package com.elmetro.data.repository

import com.elmetro.data.model.dto.SleepSummaryDto
import com.elmetro.data.model.dto.StepsDetailsDto
import com.elmetro.data.model.dto.SyncReminderWeekScheduleDto
import com.elmetro.data.model.dto.TTRDetailsDto
import com.elmetro.data.model.dto.TreatmentsNotificationsDto
import com.elmetro.data.model.dto.aktiiamedia.ElmetroMediaItemDto
import com.elmetro.data.model.dto.aktiiamedia.ElmetroMediaItemsDto

/**
 * Converts a response body D into the domain value M that the request named by requestType
 * returns. D must be the body type of that request.
 */
class ResultToRequestResultMapper<D, M>(private val requestType: RequestType) : (D) -> M {

    /**
     * Each DTO cast is checked and throws ClassCastException at once if D is wrong. Because of
     * erasure, the final cast to M is not checked here, so a wrong M fails only where the caller
     * uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: D): M = when (requestType) {
        RequestType.GET_SLEEP_SUMMARY -> (result as SleepSummaryDto).toSleepSummary()
        RequestType.GET_STEPS_DETAILS -> (result as StepsDetailsDto).toStepsDetails()
        // This request type and the next share one DTO but use different conversions, chosen only
        // by the request type.
        RequestType.GET_SYNC_REMINDER_DATES_AND_TIMES -> (result as SyncReminderWeekScheduleDto).mapToSyncNotifications()
        RequestType.CREATE_AKT_SCHEDULE_FOR_SYNC_REMINDER -> (result as SyncReminderWeekScheduleDto).mapToAKTSchedulerWeek()
        // The body is passed through unchanged, so M must be the same type as D.
        RequestType.GET_SYNC_UPLOAD_URL -> result
        RequestType.GET_MEASUREMENTS -> (result as TTRDetailsDto).toMeasurements()
        RequestType.GET_TIP_AND_TRICK -> (result as ElmetroMediaItemDto).toElmetroMediaItem()
        RequestType.GET_TIPS_AND_TRICKS -> (result as ElmetroMediaItemsDto).toElmetroMediaItems()
        RequestType.GET_TREATMENT_NOTIFICATION -> (result as TreatmentsNotificationsDto).toTreatmentsNotifications()
    } as M
}
