/*
 * Declares the data-access contract the domain layer codes against, covering authentication,
 * profile, pod and cuff pairing, measurements, insights, treatments, notifications, notes,
 * onboarding, raw-data sync, firmware, walkthroughs, Health Connect export and logs. Most
 * operations are suspend functions whose outcome is wrapped in ApiResult, so callers run them in a
 * coroutine and unwrap success or failure. A small group of plain functions returns values
 * directly for saved notification lists, counters and survey state. Overloads of deleteRawDataFor
 * and getRawDataFor select records either by a username hash or by a Long id.
 */
package com.elmetro.domain.repository

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.AKTSyncReminderSchedule
import com.elmetro.domain.model.ElmetroApiInfo
import com.elmetro.domain.model.ElmetroLog
import com.elmetro.domain.model.AlgoInfo
import com.elmetro.domain.model.CuffMeasurementsOnDemand
import com.elmetro.domain.model.DayNightMeasurementsAverage
import com.elmetro.domain.model.Diary
import com.elmetro.domain.model.FirstMeasurement
import com.elmetro.domain.model.G1TrialExpirationDate
import com.elmetro.domain.model.GapsReason
import com.elmetro.domain.model.Initialization
import com.elmetro.domain.model.InitializationPassed
import com.elmetro.domain.model.LatestInitialization
import com.elmetro.domain.model.ListOfCountries
import com.elmetro.domain.model.Measurements
import com.elmetro.domain.model.MedicationNew
import com.elmetro.domain.model.Notes
import com.elmetro.domain.model.PairedPodAndCuff
import com.elmetro.domain.model.PollSleep
import com.elmetro.domain.model.RawData
import com.elmetro.domain.model.SleepDetails
import com.elmetro.domain.model.SleepSummary
import com.elmetro.domain.model.SleepingTimes
import com.elmetro.domain.model.StepsDetails
import com.elmetro.domain.model.SyncNotification
import com.elmetro.domain.model.TTR
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.TreatmentConsumption
import com.elmetro.domain.model.TreatmentEditConfirmationMessage
import com.elmetro.domain.model.TreatmentNotification
import com.elmetro.domain.model.TreatmentsNotifications
import com.elmetro.domain.model.User
import com.elmetro.domain.model.WalkThrough
import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItem
import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItems
import com.elmetro.domain.model.alldata.bloodpressure.BPAllData
import com.elmetro.domain.model.alldata.bloodpressure.BPInfoMeasurement
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.dto.MedicationTherapyRequest
import com.elmetro.domain.model.dto.RequestChangePassword
import com.elmetro.domain.model.dto.RequestCreateNote
import com.elmetro.domain.model.dto.RequestCuffMeasurement
import com.elmetro.domain.model.dto.RequestDeactivateAccount
import com.elmetro.domain.model.dto.RequestEditUser
import com.elmetro.domain.model.dto.RequestFcmToken
import com.elmetro.domain.model.dto.RequestInitialization
import com.elmetro.domain.model.dto.RequestMotivationGoal
import com.elmetro.domain.model.dto.RequestPair
import com.elmetro.domain.model.dto.RequestRefreshToken
import com.elmetro.domain.model.dto.RequestRegistration
import com.elmetro.domain.model.dto.RequestResendVerificationEmail
import com.elmetro.domain.model.dto.RequestResetPassword
import com.elmetro.domain.model.dto.RequestSyncUploadUrl
import com.elmetro.domain.model.dto.RequestVerifyPod
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.model.dto.sso.RequestSSOLogin
import com.elmetro.domain.model.dto.sso.RequestSSORegistration
import com.elmetro.domain.model.healthconnect.HealthConnectMeasurement
import com.elmetro.domain.model.rateapp.AppRatingInfo
import com.elmetro.domain.model.rateapp.RequestAppFeedback
import com.elmetro.domain.model.rateapp.RequestUpdateRatingAppStatus
import com.elmetro.domain.model.social.ElmetroSocialInfo
import com.elmetro.domain.model.social.RequestUpdateElmetroSocialInfo
import com.elmetro.domain.model.weeklyinsight.AKTWeeklyInsightData

import java.util.ArrayList
import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.joda.time.DateTime

interface Repository {
    // Auth related apis
    suspend fun login(email: String?, password: String?): ApiResult<ResponseLogin>

    /**
     * Exchanges an SSO request for the same ResponseLogin type that password login returns.
     */
    suspend fun loginSSO(requestSSOLogin: RequestSSOLogin): ApiResult<ResponseLogin>

    /**
     * Success carries only Unit here, whereas registerSSO below returns a ResponseLogin.
     */
    suspend fun register(requestRegistration: RequestRegistration): ApiResult<Unit>

    suspend fun registerSSO(requestRegistration: RequestSSORegistration): ApiResult<ResponseLogin>

    suspend fun changePassword(requestChangePassword: RequestChangePassword): ApiResult<Unit>

    /**
     * Account removal is driven by a RequestDeactivateAccount body; success carries no payload.
     */
    suspend fun deleteUser(requestDeactivateAccount: RequestDeactivateAccount): ApiResult<Unit>

    /**
     * Returns a new ResponseLogin, the same result type as login and loginSSO.
     */
    suspend fun refreshToken(requestRefreshToken: RequestRefreshToken): ApiResult<ResponseLogin>

    suspend fun resendVerificationEmail(requestResendVerificationEmail: RequestResendVerificationEmail): ApiResult<Unit>

    suspend fun resetPassword(requestResetPassword: RequestResetPassword): ApiResult<Unit>

    suspend fun logout(): ApiResult<Unit>

    // User info & login details related apis
    suspend fun getUser(): ApiResult<User>

    suspend fun editUser(requestEditUser: RequestEditUser): ApiResult<Unit>

    /**
     * Returns the raw ResponseBody for the from..to range rather than a parsed model, leaving the
     * caller to read or store the bytes.
     */
    suspend fun downloadPhysicianReport(from: String, to: String): ApiResult<ResponseBody>

    suspend fun setFcmMessagingToken(requestFcmToken: RequestFcmToken): ApiResult<Unit>

    // Pod and cuff pairing & verification related apis
    suspend fun getPairedPodAndCuff(): ApiResult<PairedPodAndCuff>

    /**
     * Pod and cuff pairing both take a RequestPair, and each has a matching argument-free unpair
     * call.
     */
    suspend fun pairPod(requestPair: RequestPair): ApiResult<Unit>

    suspend fun unpairPod(): ApiResult<Unit>

    /**
     * Pod verification is a separate call from pairing and takes its own RequestVerifyPod.
     */
    suspend fun verifyPod(requestVerifyPod: RequestVerifyPod): ApiResult<Unit>

    suspend fun pairCuff(requestPair: RequestPair): ApiResult<Unit>

    suspend fun unpairCuff(): ApiResult<Unit>

    // First measurement related apis
    suspend fun getFirstMeasurement(): ApiResult<FirstMeasurement>

    // Initializations related apis
    suspend fun getInitializations(limit: Int): ApiResult<List<Initialization>>

    /**
     * Returns a single LatestInitialization, while getInitializations above takes a limit and
     * returns a list.
     */
    suspend fun getLatestInitialization(): ApiResult<LatestInitialization>

    /**
     * initialization and initializationCheckQi share request and result types, so a caller can
     * switch between them without changing its data handling.
     */
    suspend fun initialization(requestInitialization: RequestInitialization): ApiResult<InitializationPassed>

    suspend fun initializationCheckQi(requestInitialization: RequestInitialization): ApiResult<InitializationPassed>

    // Elmetro Media - Tips&Tricks related apis
    suspend fun getTipsAndTricksRequest(): ApiResult<ElmetroMediaItems>

    /**
     * Fetches one media item by id, the single-item counterpart of getTipsAndTricksRequest.
     */
    suspend fun getTipAndTrickRequest(id: String): ApiResult<ElmetroMediaItem>

    // Measurements related apis
    suspend fun getLatestMeasurement(): ApiResult<BPInfoMeasurement?>

    /**
     * Unlike getLatestMeasurement, whose success value is nullable, range queries return a
     * Measurements object; from and to are plain strings, so their format is set by the caller.
     */
    suspend fun getMonthlyMeasurements(from: String, to: String): ApiResult<Measurements>

    /**
     * Takes one date string and returns the same Measurements type as the range query above.
     */
    suspend fun getDailyMeasurements(date: String): ApiResult<Measurements>

    /**
     * Uses the same from/to range shape and Measurements result as the monthly query.
     */
    suspend fun getTTRDetailsMeasurements(from: String, to: String): ApiResult<Measurements>

    /**
     * Returns a DayNightMeasurementsAverage for one date rather than individual measurements.
     */
    suspend fun getDayNightAvgMeasurements(date: String): ApiResult<DayNightMeasurementsAverage>

    /**
     * Reading on-demand cuff values takes a date range, while sendOnDemandCuffMeasurements below
     * uploads a RequestCuffMeasurement and returns Unit.
     */
    suspend fun getOnDemandCuffMeasurements(from: String, to: String): ApiResult<CuffMeasurementsOnDemand>

    suspend fun sendOnDemandCuffMeasurements(requestCuffMeasurement: RequestCuffMeasurement): ApiResult<Unit>

    // ElmeTro Insights related apis
    suspend fun getMonthlyTTR(from: String, to: String): ApiResult<TTR>

    /**
     * Daily counterpart of getMonthlyTTR, keyed by a single date string.
     */
    suspend fun getDailyTTR(date: String): ApiResult<TTR>

    suspend fun getDailyDiary(date: String): ApiResult<Diary>

    /**
     * Returns a Diary after the consumption is sent, the same type getDailyDiary returns.
     */
    suspend fun sendTreatmentConsumption(treatmentConsumption: TreatmentConsumption): ApiResult<Diary>

    /**
     * Steps and sleep details are both queried over a from..to string range.
     */
    suspend fun getStepsForDate(from: String, to: String): ApiResult<StepsDetails>

    suspend fun getSleepForDate(from: String, to: String): ApiResult<SleepDetails>

    /**
     * Summary variant keyed by one date instead of a range.
     */
    suspend fun getSleepSummaryForDate(date: String): ApiResult<SleepSummary>

    /**
     * Sends SleepingTimes for one date; success carries Unit.
     */
    suspend fun overrideSleepForDate(date: String, sleepingTimes: SleepingTimes): ApiResult<Unit>

    /**
     * Returns a HashMap from String keys to GapsReason entries for one date.
     */
    suspend fun getGapsReasonsForDate(date: String): ApiResult<HashMap<String, GapsReason>>

    // Treatment related apis
    suspend fun getMedications(): ApiResult<List<MedicationNew>>

    /**
     * Medications and treatments are separate lists: getMedications yields MedicationNew entries,
     * this one Treatment entries.
     */
    suspend fun getAllTreatments(): ApiResult<List<Treatment>>

    suspend fun addNewMedication(medicationNew: MedicationNew): ApiResult<Unit>

    /**
     * Adding a treatment returns a TreatmentEditConfirmationMessage, whereas addNewMedication
     * above returns Unit.
     */
    suspend fun addNewTreatment(newTherapy: MedicationTherapyRequest): ApiResult<TreatmentEditConfirmationMessage>

    /**
     * Returns matching names as plain strings rather than MedicationNew objects.
     */
    suspend fun searchMedications(name: String): ApiResult<List<String>>

    /**
     * Treatments are deleted by name, not by an id.
     */
    suspend fun deleteTreatment(name: String): ApiResult<Unit>

    // Treatment notifications related apis
    fun getSavedTreatmentNotifications(): ArrayList<TreatmentNotification>

    /**
     * Not a suspend function, yet it returns ApiResult, so a failed save can be reported without a
     * coroutine.
     */
    fun saveTreatmentNotifications(treatmentsNotifications: List<TreatmentNotification>): ApiResult<Unit>

    /**
     * Suspend fetch of TreatmentsNotifications, separate from the saved list read by
     * getSavedTreatmentNotifications.
     */
    suspend fun getTreatmentsNotifications(): ApiResult<TreatmentsNotifications>

    /**
     * Returns a plain Int, not ApiResult, so this counter call cannot report a failure.
     */
    fun getTreatmentNotificationsCounter(): Int

    // Sync notifications related apis
    suspend fun deleteSyncReminders(): ApiResult<Unit>

    /**
     * Returns a mutable ArrayList without suspending, unlike getSyncRemindersNotifications below.
     */
    fun getSavedSyncReminderNotifications(): ArrayList<SyncNotification>

    fun getSyncReminderNotificationsCounter(): Int

    /**
     * Takes a read-only List, while the saved-list reader above returns an ArrayList.
     */
    fun saveSyncRemindersNotifications(syncReminderNotifications: List<SyncNotification>): ApiResult<Unit>

    suspend fun getSyncRemindersNotifications(): ApiResult<List<SyncNotification>>

    // Sync schedulers related apis
    suspend fun getSyncRemindersScheduler(): ApiResult<List<AKTSyncReminderSchedule>>

    /**
     * Schedules are saved as a HashMap keyed by Int, while getSyncRemindersScheduler returns a
     * plain list, so callers convert between the two shapes.
     */
    suspend fun saveSyncScheduler(syncSchedulers: HashMap<Int, AKTSyncReminderSchedule>): ApiResult<Unit>

    // Weekly insights notification
    suspend fun getWeeklyInsight(): ApiResult<AKTWeeklyInsightData>

    // Survey notification
    fun hasPendingSurveyNotification(): Boolean

    /**
     * The survey getters return nullable strings and hasPendingSurveyNotification a Boolean, none
     * of them wrapped in ApiResult.
     */
    fun getSurveyNotificationSurveyType(): String?

    fun getSurveyNotificationFormUrl(): String?

    fun saveSurveyNotification(formUrl: String?, surveyType: String?)

    /**
     * saveSurveyNotification and clearSurveyNotification return Unit, so they give callers no
     * success or failure signal.
     */
    fun clearSurveyNotification()

    // Notes related
    suspend fun getNotes(
        from: String? = null, to: String? = null, page: Int = 0, size: Int = 20
    ): ApiResult<Notes>

    /**
     * Notes are removed by their string id.
     */
    suspend fun deleteNoteRequest(id: String): ApiResult<Unit>

    /**
     * Editing takes the same RequestCreateNote body as creation, plus the id of the note to
     * change.
     */
    suspend fun editNoteRequest(requestCreateNote: RequestCreateNote, id: String): ApiResult<Unit>

    suspend fun sendCreateNoteRequest(requestCreateNote: RequestCreateNote): ApiResult<Unit>

    // BP graph related
    suspend fun getAllBP(
        from: String?, to: String?, page: Int, size: Int, measurementType: String? = null
    ): ApiResult<BPAllData>

    // Motivation related apis
    suspend fun sendMotivationGoalRequest(
        requestMotivationGoal: RequestMotivationGoal
    ): ApiResult<Unit>

    /**
     * Reports as a Boolean whether the motivation goal has already been sent.
     */
    suspend fun isMotivationGoalSent(): ApiResult<Boolean>

    /**
     * App rating status, feedback and rating info form their own group, each wrapped in ApiResult.
     */
    suspend fun updateAppRatingStatus(updateRatingAppStatus: RequestUpdateRatingAppStatus): ApiResult<Unit>

    suspend fun sendAppFeedback(requestAppFeedback: RequestAppFeedback): ApiResult<Unit>

    suspend fun getAppRatingInfo(): ApiResult<AppRatingInfo>

    // Calibration onboarding related apis
    suspend fun getCalibrationStep(): ApiResult<OnboardingStepState>

    /**
     * Skipping and completing both return the resulting OnboardingStepState, the same type as
     * getCalibrationStep.
     */
    suspend fun skipOnboarding(): ApiResult<OnboardingStepState>

    suspend fun completeCalibrationStep(): ApiResult<OnboardingStepState>

    /**
     * Returns the upload URL as a String, the type uploadRawData takes as its url.
     */
    suspend fun getSyncUploadUrl(
        requestSyncUploadUrl: RequestSyncUploadUrl
    ): ApiResult<String>

    /**
     * rawData is nullable, so an upload call can be issued without a body.
     */
    suspend fun uploadRawData(url: String, rawData: RequestBody?): ApiResult<Unit>

    /**
     * Pod firmware needs a serial number as well as the version, while the cuff call below takes
     * only the version; both return a raw ResponseBody.
     */
    suspend fun updateFirmwarePod(firmwareVersion: String, serialNumber: String): ApiResult<ResponseBody>

    suspend fun updateFirmwareCuff(firmwareVersion: String): ApiResult<ResponseBody>

    /**
     * usernameHash is nullable here, unlike the raw-data and poll-sleep lookups below, which
     * require one.
     */
    suspend fun getWalkThroughFor(usernameHash: String?): ApiResult<WalkThrough>

    suspend fun insertWalkThrough(walkThrough: WalkThrough): ApiResult<Unit>

    /**
     * Insert and update take the same WalkThrough type.
     */
    suspend fun updateWalkThrough(walkThrough: WalkThrough): ApiResult<Unit>

    /**
     * Overloaded: this variant selects raw data by username hash, the next one by Long id.
     */
    suspend fun deleteRawDataFor(usernameHash: String): ApiResult<Unit>

    suspend fun deleteRawDataFor(id: Long): ApiResult<Unit>

    suspend fun insertRawData(rawData: RawData): ApiResult<Unit>

    /**
     * Lookup by hash returns a list, while lookup by id returns a single RawData.
     */
    suspend fun getRawDataFor(usernameHash: String): ApiResult<List<RawData>>

    suspend fun getRawDataFor(id: Long): ApiResult<RawData>

    suspend fun getPollSleep(usernameHash: String): ApiResult<PollSleep>

    /**
     * PollSleep is read by username hash but written back as a whole object.
     */
    suspend fun savePollSleep(pollSleep: PollSleep): ApiResult<Unit>

    suspend fun getG1TrialExpirationDate(): ApiResult<G1TrialExpirationDate>

    /**
     * Takes an explicit userId besides the from..to range and returns HealthConnectMeasurement
     * entries.
     */
    suspend fun getMeasurementsForHealthConnect(
        from: String,
        to: String,
        userId: String
    ): ApiResult<List<HealthConnectMeasurement>>

    suspend fun getListOfCounties(): ApiResult<ListOfCountries>

    //Logs
    suspend fun saveLog(elmetroLog: ElmetroLog): ApiResult<Unit>

    /**
     * logTypes defaults to a single GENERAL entry, so a call that omits it passes only that type;
     * timeFrom is a Joda DateTime.
     */
    suspend fun getElmetroLogs(
        logTypes: List<String> = listOf("GENERAL"),
        timeFrom: DateTime
    ): ApiResult<List<ElmetroLog>>

    /**
     * Uses the same DateTime cutoff shape as getElmetroLogs.
     */
    suspend fun deleteElmetroLogs(timeFrom: DateTime): ApiResult<Unit>

    /**
     * API, social and algorithm info each come back as their own model inside ApiResult.
     */
    suspend fun getElmetroApiInfo(): ApiResult<ElmetroApiInfo>

    suspend fun getElmetroSocialInfo(): ApiResult<ElmetroSocialInfo>

    /**
     * Social info is updated through a dedicated request type, and success carries Unit.
     */
    suspend fun updateElmetroSocialInfo(updateElmetroSocialInfo: RequestUpdateElmetroSocialInfo): ApiResult<Unit>

    suspend fun getAlgoInfo(): ApiResult<AlgoInfo>
}
