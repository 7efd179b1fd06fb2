/*
 * Declares the Retrofit service for the backend. Each suspend method maps to one HTTP endpoint,
 * and Retrofit builds the implementation at runtime from the annotations. Every method returns a
 * retrofit2 Response, so an HTTP error status arrives as a Response whose body is null rather than
 * as an exception, while network failures still throw from the suspend call. The interface keeps
 * no state of its own, and no call here depends on another having run first.
 */
package com.elmetro.data.net

import com.elmetro.data.model.dto.ElmetroApiInfoDTO
import com.elmetro.data.model.dto.AlgoInfoDto
import com.elmetro.data.model.dto.CuffMeasurementsOnDemandDto
import com.elmetro.data.model.dto.DayNightMeasurementsAverageDto
import com.elmetro.data.model.dto.DiaryDto
import com.elmetro.data.model.dto.FirstMeasurementDto
import com.elmetro.data.model.dto.G1TrialExpirationDateDto
import com.elmetro.data.model.dto.InitializationDto
import com.elmetro.data.model.dto.InitializationPassedDto
import com.elmetro.data.model.dto.LatestInitializationDto
import com.elmetro.data.model.dto.MeasurementsDto
import com.elmetro.data.model.dto.MedicationNewDto
import com.elmetro.data.model.dto.NotesDto
import com.elmetro.data.model.dto.OnboardingStepStateDto
import com.elmetro.data.model.dto.PairedPodAndCuffDto
import com.elmetro.data.model.dto.ResponseLoginDto
import com.elmetro.data.model.dto.SleepDetailsDto
import com.elmetro.data.model.dto.SleepSummaryDto
import com.elmetro.data.model.dto.SleepingTimesDTO
import com.elmetro.data.model.dto.StepsDetailsDto
import com.elmetro.data.model.dto.SyncReminderWeekScheduleDto
import com.elmetro.data.model.dto.TTRDetailsDto
import com.elmetro.data.model.dto.TTRDto
import com.elmetro.data.model.dto.TreatmentConsumptionDto
import com.elmetro.data.model.dto.TreatmentDto
import com.elmetro.data.model.dto.TreatmentEditConfirmationMessageDto
import com.elmetro.data.model.dto.TreatmentsNotificationsDto
import com.elmetro.data.model.dto.UserDto
import com.elmetro.data.model.dto.alldata.bloodpressure.BPAllDataDto
import com.elmetro.data.model.dto.alldata.bloodpressure.LatestMeasurementDto
import com.elmetro.data.model.dto.rateapp.AppRatingInfoDto
import com.elmetro.data.model.dto.social.ElmetroSocialInfoDto
import com.elmetro.data.model.dto.weeklyinsight.AKTWeeklyInsightDto
import com.elmetro.domain.model.GapsReason
import com.elmetro.domain.model.dto.MedicationTherapyRequest
import com.elmetro.domain.model.dto.RequestChangePassword
import com.elmetro.domain.model.dto.RequestCreateNote
import com.elmetro.domain.model.dto.RequestCuffMeasurement
import com.elmetro.domain.model.dto.RequestDeactivateAccount
import com.elmetro.domain.model.dto.RequestEditUser
import com.elmetro.domain.model.dto.RequestFcmToken
import com.elmetro.domain.model.dto.RequestMotivationGoal
import com.elmetro.domain.model.dto.RequestPair
import com.elmetro.domain.model.dto.RequestSyncUploadUrl
import com.elmetro.domain.model.rateapp.RequestAppFeedback
import com.elmetro.domain.model.rateapp.RequestUpdateRatingAppStatus
import com.elmetro.domain.model.social.RequestUpdateElmetroSocialInfo

import java.util.HashMap

import kotlin.Unit

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths that start with a slash resolve from the host root and drop any path segment of the base
 * URL, while paths without one are appended to the base URL's path. The two forms reach the same
 * endpoint only when the base URL is a bare host ending in a slash.
 */
interface ElmetroApi {
    // region AUTHORIZATION
    @FormUrlEncoded
    @POST("oauth/api/v1/token")
    suspend fun refreshToken(
        @Header("Content-Type") contentType: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String?,
    ): Response<ResponseLoginDto>

    /**
     * The Unit type argument makes Retrofit discard the response body, so callers learn the
     * outcome only from the status code and headers.
     */
    @DELETE("oauth/api/v1/account/logout")
    suspend fun logout(): Response<Unit>

    /**
     * The generic HTTP annotation is used because Retrofit rejects a Body parameter on its plain
     * DELETE annotation. Setting hasBody to true lets the deactivation request travel in the
     * DELETE body.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "oauth/api/v2/account")
    suspend fun deleteUser(@Body body: RequestDeactivateAccount): Response<Unit>
    // endregion


    // region ELMETRO POD
    @POST("/physiological/api/v1/onboarding/complete-step")
    suspend fun completeCalibrationStep(): Response<OnboardingStepStateDto>

    /**
     * This call shares the same state DTO as the step-complete and step-get calls, so the caller
     * reads the resulting onboarding step from one shape, whichever of the three it used.
     */
    @POST("/physiological/api/v1/onboarding/skip")
    suspend fun skipOnboarding(): Response<OnboardingStepStateDto>

    @GET("/physiological/api/v1/onboarding")
    suspend fun getCalibrationStep(): Response<OnboardingStepStateDto>

    /**
     * The raw ResponseBody is returned undecoded. Without a Streaming annotation, Retrofit reads
     * the whole download into memory before the call returns. The caller must consume or close the
     * body.
     */
    @GET("/device/api/v1/firmware/cuff/{firmwareVersion}")
    suspend fun updateFirmwareCuff(@Path("firmwareVersion") firmwareVersion: String): Response<ResponseBody>


    /**
     * The pod variant also sends the device serial number as a query parameter, for example
     * serialNumber=ABC123, next to the version path segment.
     */
    @GET("/device/api/v1/firmware/pod/{firmwareVersion}")
    suspend fun updateFirmwarePod(
        @Path("firmwareVersion") firmwareVersion: String,
        @Query("serialNumber") serialNumber: String
    ): Response<ResponseBody>

    /**
     * The date is passed through as a string exactly as the caller formats it. Nothing here
     * validates or converts it.
     */
    @GET("/physiological/api/v1/diary")
    suspend fun getDailyDiary(@Query("date") date: String): Response<DiaryDto>

    /**
     * PATCH sends only the consumption change and returns the whole diary, so the caller can
     * replace its cached diary with the response instead of merging.
     */
    @PATCH("/physiological/api/v1/diary")
    suspend fun sendTreatmentConsumption(@Body treatmentConsumptionDto: TreatmentConsumptionDto): Response<DiaryDto>

    // The part name carries the file name so the raw data is sent as a file upload
    @POST("initialization/api/v2/initialization")
    @Multipart
    suspend fun initialization(
        @Part("rawData\"; filename=\"rawData.txt\" ") rawData: RequestBody?,
        @Part("firmwareRevisionPod") firmwareRevisionPod: String,
        @Part("serialNumberPod") serialNumberPod: RequestBody?,
        @Part("manufacturerNamePod") manufacturerNamePod: String,
        @Part("attempt") attempt: Int,
        @Part("sysCuff") sysCuff: Int,
        @Part("diaCuff") diaCuff: Int,
        @Part("meanCuff") meanCuff: Int,
        @Part("hrCuff") hrCuff: Int,
        @Part("firmwareRevisionCuff") firmwareRevisionCuff: String,
        @Part("serialNumberCuff") serialNumberCuff: String,
        @Part("syncTime") unixTimeUTC: Long,
    ): Response<InitializationPassedDto>

    /**
     * This multipart call uses the same file-name trick for rawData as the full initialization
     * call, but it sends no cuff reference values or sync time. A null RequestBody part is skipped
     * by Retrofit, so a null rawData or serialNumberPod leaves that part out of the request.
     */
    @POST("initialization/api/v2/quality")
    @Multipart
    suspend fun initializationCheckQi(
        @Part("firmwareRevisionPod") firmwareRevisionPod: String,
        @Part("serialNumberPod") serialNumberPod: RequestBody?,
        @Part("manufacturerNamePod") manufacturerNamePod: String,
        @Part("attempt") attempt: Int,
        @Part("rawData\"; filename=\"rawData.txt\" ") rawData: RequestBody?,
    ): Response<InitializationPassedDto>

    @GET("/initialization/api/v2/info")
    suspend fun getAlgoInfo(): Response<AlgoInfoDto>

    /**
     * When the caller omits limit, the default sends limit=4. Callers can pass any other count
     * explicitly.
     */
    @GET("/physiological/api/v2/initializations")
    suspend fun getInitializations(@Query("limit") limit: Int = 4): Response<List<InitializationDto>>
    // endregion


    // region CHARTS
    @GET("/physiological/api/v2/daily")
    suspend fun getDailyMeasurements(@Query("date") calendar: String): Response<MeasurementsDto>

    /**
     * Both bounds are sent as query strings. This returns the same DTO type as the single-day
     * call, so one mapper can handle both.
     */
    @GET("/physiological/api/v2/monthly")
    suspend fun getMeasurementsForPeriod(
        @Query("from") startDate: String,
        @Query("to") endDate: String
    ): Response<MeasurementsDto>

    /**
     * A single date yields the day and night averages for that date.
     */
    @GET("/physiological/api/v2/day-night")
    suspend fun getDayNightAvgMeasurements(
        @Query("date") calendar: String,
    ): Response<DayNightMeasurementsAverageDto>
    // endregion

    // region TTR
    @GET("/physiological/api/v2/daily/ttr")
    suspend fun getDailyTTR(@Query("date") calendar: String): Response<TTRDto>

    /**
     * This is the TTR counterpart of the period measurements call, with the same from and to query
     * parameters.
     */
    @GET("/physiological/api/v2/monthly/ttr")
    suspend fun getMonthlyTTR(
        @Query("from") startDate: String,
        @Query("to") endDate: String
    ): Response<TTRDto>

    /**
     * It returns a details DTO rather than the summary TTRDto returned by the daily and monthly
     * TTR calls.
     */
    @GET("/physiological/api/v2/ttr")
    suspend fun getMeasurementsForTTRDetails(
        @Query("from") start: String,
        @Query("to") end: String
    ): Response<TTRDetailsDto>
    // endregion

    @GET("/physiological/api/v1/latest-initialization")
    suspend fun getLatestInitialization(): Response<LatestInitializationDto>

    /**
     * Success or failure shows only in the status code, since the Unit body is dropped.
     */
    @GET("device/api/v2/device/check-pod")
    suspend fun verifyPod(@Query("advertisingName") advertisingName: String): Response<Unit>


    // region USER STUFF
    @GET("oauth/api/v1/account")
    suspend fun getUser(): Response<UserDto>

    /**
     * PATCH sends only what RequestEditUser holds. A refreshed user must be fetched again with
     * getUser, because this returns Unit.
     */
    @PATCH("oauth/api/v1/account")
    suspend fun editUser(@Body body: RequestEditUser): Response<Unit>

    /**
     * The new password travels in the PATCH body, not as query parameters.
     */
    @PATCH("oauth/api/v1/account/reset_password_user")
    suspend fun changePassword(
        @Body requestChangePassword: RequestChangePassword
    ): Response<Unit>

    // region NOTES
    @GET("medical-common/api/v1/note")
    suspend fun getNotes(
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null,
        @Query("page") page: Int? = null,
        @Query("size") size: Int? = null,
    ): Response<NotesDto>

    /**
     * Create and edit share the RequestCreateNote body type.
     */
    @POST("medical-common/api/v1/note")
    suspend fun sendCreateNoteRequest(@Body body: RequestCreateNote): Response<Unit>

    /**
     * PUT sends the full note body for the note whose id fills the path.
     */
    @PUT("medical-common/api/v1/note/{id}")
    suspend fun editNoteRequest(
        @Body body: RequestCreateNote,
        @Path("id") noteId: String
    ): Response<Unit>

    /**
     * The note id is percent-encoded into the path by Retrofit's default Path handling.
     */
    @DELETE("medical-common/api/v1/note/{id}")
    suspend fun deleteNoteRequest(@Path("id") noteId: String): Response<Unit>
    // endregion

    @GET("report/api/v2/report")
    suspend fun downloadPhysicianReport(
        @Query("from") from: String,
        @Query("to") to: String,
    ): Response<ResponseBody>

    /**
     * The base URL resolves this call because its path has no leading slash.
     */
    @GET("device/api/v1/device/g1-free-trial-expiration")
    suspend fun getG1TrialExpirationDate(): Response<G1TrialExpirationDateDto>

    /**
     * The trailing slash is part of the path string and is sent as written.
     */
    @GET("device/api/v1/device/")
    suspend fun getPairedPodAndCuff(): Response<PairedPodAndCuffDto>

    /**
     * Pod and cuff pairing take the same RequestPair body and differ only in path.
     */
    @POST("device/api/v1/device/pair-pod")
    suspend fun pairPod(@Body body: RequestPair): Response<Unit>

    @POST("device/api/v1/device/pair-cuff")
    suspend fun pairCuff(@Body body: RequestPair): Response<Unit>

    /**
     * This takes no argument, so it acts on whichever pod the account currently has paired.
     */
    @DELETE("device/api/v1/device/unpair-pod")
    suspend fun unpairPod(): Response<Unit>

    @DELETE("device/api/v1/device/unpair-cuff")
    suspend fun unpairCuff(): Response<Unit>

    /**
     * This path starts with a slash, so it resolves from the host root.
     */
    @GET("/oauth/api/v1/build-info")
    suspend fun getBackendInfo(): Response<ElmetroApiInfoDTO>

    @GET("/physiological/api/v1/first")
    suspend fun getFirstMeasurement(): Response<FirstMeasurementDto>

    /**
     * This returns detailed sleep insights over a from and to range. The daily-summary call below
     * works from a single date.
     */
    @GET("/context-data/api/v1/insights/sleep")
    suspend fun getSleepForDate(
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<SleepDetailsDto>

    @GET("/context-data/api/v1/daily-summary/sleep")
    suspend fun getSleepSummaryForDate(
        @Query("date") date: String
    ): Response<SleepSummaryDto>

    /**
     * POST to the same path as the summary GET replaces the sleeping times for the date given in
     * the query and returns the resulting summary. The caller can show the response directly
     * without another fetch.
     */
    @POST("/context-data/api/v1/daily-summary/sleep")
    suspend fun overrideSleepForDate(
        @Query("date") from: String,
        @Body sleepingTimes: SleepingTimesDTO
    ): Response<SleepSummaryDto>

    /**
     * This follows the same from and to range contract as the sleep insights call.
     */
    @GET("/context-data/api/v1/insights/steps")
    suspend fun getStepsForDate(
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<StepsDetailsDto>

    /**
     * The JSON object is decoded into a map from string keys to GapsReason values. An empty object
     * yields an empty map, not null.
     */
    @GET("/context-data/api/v1/gaps/daily")
    suspend fun getGapsReasonsForDate(@Query("date") from: String): Response<HashMap<String, GapsReason>>

    /**
     * The messaging token is posted in a JSON body. The Unit return means only the status matters.
     */
    @POST("messaging/api/v1/fcm")
    suspend fun setFcmMessagingToken(@Body body: RequestFcmToken): Response<Unit>
    // endregion

    @POST("device/api/v1/device/generate-url")
    suspend fun getSyncUploadUrl(@Body body: RequestSyncUploadUrl): Response<String>

    /**
     * GET and POST share this path. GET reads on-demand cuff readings in a from and to range, and
     * POST adds one reading.
     */
    @GET("physiological/api/v2/cuff")
    suspend fun getOnDemandCuffMeasurements(
        @Query("from") from: String,
        @Query("to") to: String,
    ): Response<CuffMeasurementsOnDemandDto>

    @POST("physiological/api/v2/cuff")
    suspend fun sendOnDemandCuffMeasurements(@Body body: RequestCuffMeasurement): Response<Unit>

    /**
     * This takes no parameters, so the server decides which treatment notifications apply.
     */
    @GET("/physiological/api/v1/treatment/notification")
    suspend fun getTreatmentsNotifications(): Response<TreatmentsNotificationsDto>

    /**
     * It returns bare medication names as strings, with no ids.
     */
    @GET("/physiological/api/v1/medication/search")
    suspend fun searchMedication(@Query("name") name: String): Response<List<String>>

    /**
     * The trailing slash is sent as written. It differs from the POST path below, which has none.
     */
    @GET("/physiological/api/v1/medication/")
    suspend fun getMedication(): Response<List<MedicationNewDto>>

    @POST("/physiological/api/v1/medication")
    suspend fun addNewMedication(@Body medicationNewDto: MedicationNewDto): Response<Unit>

    @GET("/physiological/api/v1/treatment")
    suspend fun getAllTreatments(): Response<List<TreatmentDto>>

    /**
     * Unlike most writes here, this one returns a confirmation message DTO that the caller can
     * display.
     */
    @POST("/physiological/api/v1/treatment")
    suspend fun addNewTreatment(@Body medicationTherapy: MedicationTherapyRequest): Response<TreatmentEditConfirmationMessageDto>

    /**
     * The treatment name is percent-encoded into the path. For example, "Aspirin 100" is sent as
     * Aspirin%20100.
     */
    @DELETE("/physiological/api/v1/treatment/{name}")
    suspend fun deleteTreatment(@Path("name") name: String): Response<Unit>

    /**
     * This takes no range, so the server picks the week.
     */
    @GET("/intelligence/api/v1/weekly-summary")
    suspend fun getWeeklyInsight(): Response<AKTWeeklyInsightDto>

    /**
     * Retrofit omits any Query parameter whose value is null. A call such as
     * getBPMeasurements(page = 0, size = 20) therefore sends only page=0&size=20.
     */
    @GET("physiological/api/v2/all-measurements")
    suspend fun getBPMeasurements(
        @Query("from") from: String? = null,
        @Query("to") to: String? = null,
        @Query("page") page: Int? = null,
        @Query("size") size: Int? = null,
        @Query("measurementType") measurementType: String? = null,
    ): Response<BPAllDataDto>

    @GET("physiological/api/v2/measurements/latest")
    suspend fun getLatestMeasurement(): Response<LatestMeasurementDto>

    /**
     * GET, POST and DELETE share this path. The saved schedule uses the same DTO type the GET
     * returns, so a caller can read it, modify it and post it back.
     */
    @GET("/physiological/api/v1/daily-syncs")
    suspend fun getSyncSchedule(): Response<SyncReminderWeekScheduleDto>

    @POST("/physiological/api/v1/daily-syncs")
    suspend fun saveSyncSchedule(@Body syncSchedule: SyncReminderWeekScheduleDto): Response<Unit>

    /**
     * DELETE takes no body and removes the whole stored schedule.
     */
    @DELETE("/physiological/api/v1/daily-syncs")
    suspend fun deleteSyncSchedule(): Response<Unit>

    /**
     * The GET decodes to a bare Boolean, while the POST sends a RequestMotivationGoal object.
     */
    @GET("medical-common/api/v1/motivations")
    suspend fun getMotivationalGoal(): Response<Boolean>

    @POST("medical-common/api/v1/motivations")
    suspend fun sendMotivationGoal(@Body body: RequestMotivationGoal): Response<Unit>

    @GET("/medical-common/api/v1/community/")
    suspend fun getElmetroSocialInfo(): Response<ElmetroSocialInfoDto>

    /**
     * PATCH sends only the fields held in RequestUpdateElmetroSocialInfo, to the same
     * trailing-slash path as the GET.
     */
    @PATCH("/medical-common/api/v1/community/")
    suspend fun updateElmetroSocialInfo(@Body body: RequestUpdateElmetroSocialInfo): Response<Unit>

    @GET("/medical-common/api/v1/rating")
    suspend fun getRatingInfo(): Response<AppRatingInfoDto>

    /**
     * This updates the rating status read by getRatingInfo. Free-form feedback goes through the
     * separate POST below.
     */
    @PATCH("/medical-common/api/v1/rating")
    suspend fun updateAppRateStatus(@Body body: RequestUpdateRatingAppStatus): Response<Unit>

    /**
     * Feedback is posted as a JSON body, and only the status code reports success.
     */
    @POST("/medical-common/api/v1/feedback")
    suspend fun sendAppFeedback(@Body body: RequestAppFeedback): Response<Unit>

}
