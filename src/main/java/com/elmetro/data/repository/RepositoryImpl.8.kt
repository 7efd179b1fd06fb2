package com.elmetro.data.repository

import com.elmetro.data.model.dto.SleepSummaryDto
import com.elmetro.data.model.dto.StepsDetailsDto
import com.elmetro.data.model.dto.SyncReminderWeekScheduleDto
import com.elmetro.data.model.dto.TTRDetailsDto
import com.elmetro.data.model.dto.TreatmentsNotificationsDto
import com.elmetro.data.model.dto.aktiiamedia.ElmetroMediaItemDto
import com.elmetro.data.model.dto.aktiiamedia.ElmetroMediaItemsDto
import com.elmetro.data.model.dto.aktiiamedia.TextResourcesDto
import com.elmetro.data.net.ElmetroApi
import com.elmetro.data.net.ElmetroS3Api
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.model.AKTSyncReminderSchedule
import com.elmetro.domain.model.Measurements
import com.elmetro.domain.model.SleepSummary
import com.elmetro.domain.model.StepsDetails
import com.elmetro.domain.model.SyncNotification
import com.elmetro.domain.model.TreatmentsNotifications
import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItem
import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItems
import com.elmetro.domain.model.dto.RequestSyncUploadUrl
import com.elmetro.domain.repository.Repository
import javax.inject.Inject
import javax.inject.Singleton

// Each remote call is guarded by a connectivity check; the last argument of
// requestSuspendWithCode is the fallback body used when the response has none.
@Singleton
class RepositoryImpl @Inject constructor() : Repository {
    /**
     * Field-injected. Reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var elmetroApi: ElmetroApi

    @Inject
    lateinit var elmetroS3Api: ElmetroS3Api

    override suspend fun getSleepSummaryForDate(date: String): ApiResult<SleepSummary> {
        // When offline, the API is never called and the caller gets a NetworkErrorException
        // straight away.
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode<SleepSummaryDto, SleepSummary>(
                call = {
                    elmetroApi.getSleepSummaryForDate(date)
                },
                mapper = ResultToRequestResultMapper<SleepSummaryDto, SleepSummary>(RequestType.GET_SLEEP_SUMMARY),
                SleepSummaryDto()
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    /**
     * from and to are passed through unchanged; their format is left to the API.
     */
    override suspend fun getStepsForDate(from: String, to: String): ApiResult<StepsDetails> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode<StepsDetailsDto, StepsDetails>(
                call = {
                    elmetroApi.getStepsForDate(from, to)
                },
                mapper = ResultToRequestResultMapper<StepsDetailsDto, StepsDetails>(RequestType.GET_STEPS_DETAILS),
                StepsDetailsDto()
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    /**
     * Local read from session preferences, so it needs no connectivity check and may return null.
     */
    override fun getSurveyNotificationFormUrl(): String? {
        return sessionSharedPreference.surveyNotificationFormUrl
    }

    override fun getSurveyNotificationSurveyType(): String? {
        return sessionSharedPreference.surveyNotificationSurveyType
    }

    /**
     * Local counter read; it works offline, unlike the remote calls.
     */
    override fun getSyncReminderNotificationsCounter(): Int = sessionSharedPreference.getSyncReminderNotificationsCounter()

    override suspend fun getSyncRemindersNotifications(): ApiResult<List<SyncNotification>> {
        return when(networkHandler.isConnected) {
            // A missing body falls back to a schedule with isEnabled = false, so an empty response
            // reads as reminders turned off rather than as an error.
            true -> requestSuspendWithCode<SyncReminderWeekScheduleDto, List<SyncNotification>>(
                call = { elmetroApi.getSyncSchedule() },
                mapper = ResultToRequestResultMapper<SyncReminderWeekScheduleDto, List<SyncNotification>>(RequestType.GET_SYNC_REMINDER_DATES_AND_TIMES),
                SyncReminderWeekScheduleDto(isEnabled = false)
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    /**
     * Uses the same getSyncSchedule endpoint as getSyncRemindersNotifications; only the
     * RequestType differs, so the mapper yields reminder schedules instead of notifications.
     * Changing the endpoint in one of them without the other makes the two disagree.
     */
    override suspend fun getSyncRemindersScheduler(): ApiResult<List<AKTSyncReminderSchedule>> {
        return when(networkHandler.isConnected) {
            true -> requestSuspendWithCode<SyncReminderWeekScheduleDto, List<AKTSyncReminderSchedule>>(
                call = { elmetroApi.getSyncSchedule() },
                mapper = ResultToRequestResultMapper<SyncReminderWeekScheduleDto, List<AKTSyncReminderSchedule>>(RequestType.CREATE_AKT_SCHEDULE_FOR_SYNC_REMINDER),
                SyncReminderWeekScheduleDto(isEnabled = false)
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getSyncUploadUrl(requestSyncUploadUrl: RequestSyncUploadUrl): ApiResult<String> {
        return when(networkHandler.isConnected) {
            true -> requestSuspendWithCode<String, String>(
                call = { elmetroApi.getSyncUploadUrl(requestSyncUpload = requestSyncUploadUrl) },
                mapper = ResultToRequestResultMapper<String, String>(RequestType.GET_SYNC_UPLOAD_URL),
                ""
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getTTRDetailsMeasurements(
        from: String,
        to: String
    ): ApiResult<Measurements> {
        return when (networkHandler.isConnected) {
            // The mapper's type arguments are inferred from the declared return type, unlike the
            // other calls, which spell them out.
            true -> requestSuspendWithCode<TTRDetailsDto, Measurements>(
                call = {
                    elmetroApi.getMeasurementsForTTRDetails(
                        from,
                        to
                    )
                },
                mapper = ResultToRequestResultMapper(RequestType.GET_MEASUREMENTS),
                TTRDetailsDto()
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getTipAndTrickRequest(id: String): ApiResult<ElmetroMediaItem> {
        return when(networkHandler.isConnected) {
            // The fallback item has every string empty and both text resources default, so an
            // empty body still maps to an ElmetroMediaItem instead of failing.
            true -> requestSuspendWithCode<ElmetroMediaItemDto, ElmetroMediaItem>(
                call = { elmetroS3Api.getTipAndTrick(id) },
                mapper = ResultToRequestResultMapper<ElmetroMediaItemDto, ElmetroMediaItem>(RequestType.GET_TIP_AND_TRICK),
                ElmetroMediaItemDto("", "", TextResourcesDto(), TextResourcesDto(), "")
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getTipsAndTricksRequest(): ApiResult<ElmetroMediaItems> {
        return when(networkHandler.isConnected) {
            // An empty list is the fallback, so a missing body gives an empty collection, not an
            // error.
            true -> requestSuspendWithCode<ElmetroMediaItemsDto, ElmetroMediaItems>(
                call = { elmetroS3Api.getTipsAndTricks() },
                mapper = ResultToRequestResultMapper<ElmetroMediaItemsDto, ElmetroMediaItems>(RequestType.GET_TIPS_AND_TRICKS),
                ElmetroMediaItemsDto(emptyList())
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override fun getTreatmentNotificationsCounter(): Int = sessionSharedPreference.getTreatmentNotificationsCounter()

    override suspend fun getTreatmentsNotifications(): ApiResult<TreatmentsNotifications> {
        return when (networkHandler.isConnected) {
            // The fallback holds two fresh empty lists, so a missing body maps to notifications
            // with nothing in either list.
            true -> requestSuspendWithCode<TreatmentsNotificationsDto, TreatmentsNotifications>(
                call = { elmetroApi.getTreatmentsNotifications() },
                mapper = ResultToRequestResultMapper<TreatmentsNotificationsDto, TreatmentsNotifications>(
                    RequestType.GET_TREATMENT_NOTIFICATION
                ),
                TreatmentsNotificationsDto(ArrayList(), ArrayList())
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }
}
