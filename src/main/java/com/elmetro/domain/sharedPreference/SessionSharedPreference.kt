package com.elmetro.domain.sharedPreference

import com.elmetro.domain.model.FirstMeasurement
import com.elmetro.domain.model.Session
import com.elmetro.domain.model.SyncNotification
import com.elmetro.domain.model.TreatmentNotification
import com.elmetro.domain.model.User
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.model.weeklyinsight.WeeklyDiscoveryCardStatus

interface SessionSharedPreference {
    /**
     * Two ways to store a session: from an existing Session, possibly null, or from a login
     * response.
     */
    fun persistSession(token: Session?)
    fun persistSession(responseLogin: ResponseLogin)
    fun getSession(): Session?
    fun updateUser(user: User?)
    /**
     * Returns the resulting session, or null when there is none.
     */
    fun updateAccessAndRefreshToken(accessToken: String?, refreshToken: String?): Session?
    fun updatePairedPod(advertisingName: String?, macAddress: String?, firmwareRevision: String? = null, serialNumber: String? = null)
    fun updatePairedPodFirmware(firmwareRevision: String?)
    fun updatePairedCuff(advertisingName: String?, macAddress: String?, firmwareRevision: String? = null, serialNumber: String? = null)
    fun updatePairedCuffFirmware(firmwareRevision: String?)
    fun updateFirstMeasurement(firstMeasurement: FirstMeasurement)
    fun updateInitialization(latestInitialization: Long?, isPartial: Boolean?)
    fun deleteSession()
    fun deletePairedPod()
    fun deletePairedCuff()
    fun deleteAccessToken()
    fun saveMotivationGoal(motivationGoal: String)
    fun getMotivationGoal(): String
    fun saveLastContextSyncNotificationTime()
    fun getLastContextSyncNotificationTime(): Long
    fun saveLastAlgoSyncNotificationTime()
    fun getLastAlgoSyncNotificationTime(): Long
    fun getApplicationVersion(): Int
    fun saveApplicationVersion(version: Int)
    fun saveTipAndTrickCount(count: Int)
    fun getTipAndTrickCount(): Int
    fun saveTreatmentNotifications(treatmentNotifications: List<TreatmentNotification>)
    /**
     * Notifications are saved as a list but read back as a nullable String, so callers must parse
     * the result themselves.
     */
    fun getTreatmentNotifications(): String?
    fun saveSyncReminderNotifications(syncReminderNotifications: List<SyncNotification>)
    fun getSyncReminderNotifications(): String?
    fun getNextMedicationNotificationId(): Int
    fun getNextSyncReminderNotificationId(): Int
    /**
     * Counters for treatment and sync reminder notifications are stored separately and read back
     * through their own getters.
     */
    fun saveTreatmentNotificationsCounter(count: Int)
    fun saveSyncReminderNotificationsCounter(count: Int)
    fun getTreatmentNotificationsCounter(): Int
    fun getSyncReminderNotificationsCounter(): Int
    fun saveReportFirstTime()
    fun getReportIsFirstTime(): Boolean
    fun saveOnboardingStepState(onboardingStepState: OnboardingStepState)
    fun clearOnboardingStep()
    fun getOnboardingStepState(): OnboardingStepState?
    fun saveSurveyNotification(formUrl: String?, surveyType: String?)
    fun clearSurveyNotification()
    fun getSurveyNotificationFormUrl(): String?
    fun getSurveyNotificationSurveyType(): String?
    fun hasPendingSurveyNotification(): Boolean
    
    /**
     * Check if the Setup Complete bottom sheet has been shown
     */
    fun isSetupCompleteBottomSheetShown(): Boolean
    
    /**
     * Save that the Setup Complete bottom sheet has been shown
     */
    fun saveSetupCompleteBottomSheetShown()

    /**
     *Save if the banner has been tapped
    */

    fun saveOnboardingBannerClicked(bannerName: String)
    
    /**
     * dismiss the step-one Hilo informational card
     */
    fun saveStepOneHiloInformationCardDismissed()
    
    /**
     * query whether the step-one Hilo informational card has been dismissed
     */
    fun isStepOneHiloInformationCardDismissed(): Boolean
    
    /**
     * Clicks are tracked per banner name, so each banner has its own flag.
     */
    fun isOnboardingBannerClicked(bannerName: String): Boolean

    /**
     * The composite key identifies the tooltip, so each key is remembered separately.
     */
    fun saveOnboardingTooltipShown(compositeKey: String)

    fun isOnboardingTooltipShown(compositeKey: String): Boolean
    
    /**
     * Check if the goals section should be shown
     */
    fun shouldShowGoalsSection(): Boolean

    /**
     * Save whether the goals section is shown
     */
    fun saveGoalsSection(isShown: Boolean)

    /**
     * Each "first time" pair below has one save method and one matching getter returning a
     * Boolean.
     */
    fun saveOnSleepingScheduleFirstTime()
    fun getOnSleepingScheduleFirstTime(): Boolean

    fun saveOnMedicationTreatmentsFirstTime()
    fun getOnMedicationTreatmentsFirstTime(): Boolean

    fun saveOnDemandMeasuerementFirstTime()
    fun getOnDemandMeasurementFirstTime(): Boolean

    fun saveOnboardingProductType(product: String)
    fun getOnboardingProductType(): String?

    fun saveElmetroHealthConnectPermissions(granted: Boolean)
    fun isElmetroHealthConnectPermissionsAllowed(): Boolean

    fun saveCuffTooltipCounterShowed()
    fun isCuffTooltipCounterShowed(): Boolean
    fun saveCuffTooltipCounter(value: Int)
    fun getCuffTooltipCounter(): Int

    /**
     * Increment the count of how many times Health Connect permission has been denied.
     */
    fun incrementHealthConnectDenialCount()
    
    /**
     * Check if Health Connect permission has been denied more than twice.
     */
    fun isHealthConnectPermissionDeniedMoreThanTwice(): Boolean
    
    /**
     * Save the last user who granted HealthConnect permissions
     */
    fun saveLastHealthConnectUserWithPermissions()
    
    /**
     * Get the last user who granted HealthConnect permissions
     */
    fun getLastHealthConnectUserWithPermissions(): String

    /**
     * Delete the last user with HealthConnect permissions
     */
    fun deleteLastHealthConnectUserWithPermissions()

    /**
     * Reset the Health Connect denial count
     */
    fun resetHealthConnectDenialCount()

    /**
     * This has no argument, so the transition flag can only be set to completed, not reset.
     */
    fun setElmetroToHiloTransitionCompleted()

    fun isElmetroToHiloTransitionCompleted(): Boolean

    fun saveWeeklyDiscoveryCardStatus(card: WeeklyDiscoveryCardStatus)

    fun getWeeklyDiscoveryCardStatus(): WeeklyDiscoveryCardStatus?

    fun getWeeklyDiscoveryCardFirstDisplayDate(): Long

    /**
     * Records the first display date of the weekly discovery card and returns a Boolean result.
     */
    fun saveWeeklyDiscoveryCardFirstDisplayDate(): Boolean

    /**
     * Measured from the date saved by saveWeeklyDiscoveryCardFirstDisplayDate.
     */
    fun getDaysSinceFirstDisplay(): Int

    fun clearWeeklyDiscoveryCard()

    fun shouldFetchWeeklyDiscoveryCard(): Boolean

    /**
     * The response is stored with its message count; each is read back by its own getter.
     */
    fun saveLastWeeklyInsightResponse(response: String, messageCount: Int)

    fun getLastWeeklyInsightState(): String?

    fun getLastWeeklyInsightMessageCount(): Int
}

/** Callers read the stored session as a property as well as through [SessionSharedPreference.getSession]. */
val SessionSharedPreference.session: Session?
    get() = getSession()
