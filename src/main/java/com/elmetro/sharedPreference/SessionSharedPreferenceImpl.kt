/*
 * Keeps the signed-in session and many per-user and global flags, counters and timestamps in
 * key-value preferences, through put/get/delete helpers that take the application context. The
 * session is a single Gson JSON string. Each update reads it with getSession, changes fields and
 * writes the whole object back through persistSession, so when no session is stored those updates
 * do nothing. Most UI flags append the session's usernameHash to their key, so which user they
 * belong to depends on the session present at call time. Methods marked @Synchronized and the
 * synchronized(this) blocks share one instance monitor; the other methods take no lock.
 */
package com.elmetro.sharedPreference

import android.content.Context

import com.elmetro.data.sharedPreference.LocalDateSerializer
import com.elmetro.domain.model.FirstMeasurement
import com.elmetro.domain.model.Session
import com.elmetro.domain.model.SyncNotification
import com.elmetro.domain.model.TreatmentNotification
import com.elmetro.domain.model.User
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.model.weeklyinsight.WeeklyDiscoveryCardStatus
import com.elmetro.domain.sharedPreference.SessionSharedPreference

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate

import com.google.gson.GsonBuilder

@Singleton
class SessionSharedPreferenceImpl @Inject constructor(@ApplicationContext var context: Context) : SessionSharedPreference {

    companion object {
        /**
         * Counted in calendar days between start-of-day instants, not in 24-hour periods.
         */
        private const val WEEKLY_DISCOVERY_CARD_EXPIRY_DAYS = 7
    }

    /**
     * Registers LocalDateSerializer for Joda LocalDate, so any LocalDate values inside the objects
     * written and read here go through that adapter in both directions.
     */
    val builder: GsonBuilder = GsonBuilder().apply {
        registerTypeAdapter(LocalDate::class.java,LocalDateSerializer())
    }

    /**
     * The same Gson instance serializes the session, onboarding state and notification lists, so
     * they all use the LocalDate adapter above.
     */
    val gson = builder.create()


    /**
     * This flag is removed again by clearOnboardingStep, which deleteSession calls, so after a
     * logout the bottom sheet counts as not yet shown.
     */
    @Synchronized
    override fun saveSetupCompleteBottomSheetShown() {
        putBoolean("SETUP_COMPLETE_BOTTOM_SHEET_SHOWN", true, context)
    }

    @Synchronized
    override fun isSetupCompleteBottomSheetShown(): Boolean {
        return getBoolean("SETUP_COMPLETE_BOTTOM_SHEET_SHOWN", false, context)
    }

    /**
     * Starts from a new Session, so nothing from a previously stored session carries over, such as
     * user, paired devices or initialization. The access token is stored with its "bearer " prefix
     * already added, ready to send as an authorization value.
     */
    @Synchronized
    override fun persistSession(responseLogin: ResponseLogin) {
        val session = Session().apply {
            accessToken = "bearer " + responseLogin.accessToken
            refreshToken = responseLogin.refreshToken
            serverUrl = responseLogin.serverUrl
            classification = responseLogin.classification
            usernameHash = responseLogin.usernameHash
            userId = responseLogin.id
            authorities = responseLogin.authorities
        }
        persistSession(session)
    }

    /**
     * Overwrites the single SESSION entry with the full JSON, so callers must pass the complete
     * object and not just the changed fields.
     */
    @Synchronized
    override fun persistSession(session: Session?) {
        putString("SESSION", gson.toJson(session, Session::class.java), context)
    }

    @Synchronized
    override fun updateUser(user: User?) {
        // Read-modify-write. The lock on this method and the reentrant calls to getSession and
        // persistSession keep another synchronized update from slipping in between.
        getSession()?.apply {
            this.user = user
            persistSession(this)
        }
    }

    @Synchronized
    override fun updateFirstMeasurement(firstMeasurement: FirstMeasurement) {
        getSession()?.apply {
            // Only the measurement's date is kept in the session; the rest of the FirstMeasurement
            // is dropped.
            this.firstMeasurement = firstMeasurement.date
            persistSession(this)
        }
    }

    @Synchronized
    override fun updateInitialization(latestInitialization: Long?, isPartial: Boolean?) {
        getSession()?.apply {
            this.latestInitialization = latestInitialization
            this.isPartial = isPartial
            persistSession(this)
        }
    }

    /**
     * Advertising name and MAC address are always replaced, even with null. Firmware and serial
     * are replaced only when non-null, so re-pairing without them keeps the earlier values.
     */
    @Synchronized
    override fun updatePairedPod(advertisingName: String?, macAddress: String?, firmwareRevision: String?, serialNumber: String?) {
        getSession()?.apply {
            this.advertisingNamePod = advertisingName
            this.macAddressPod = macAddress
            if(firmwareRevision != null) this.firmwareRevisionPod = firmwareRevision
            if(serialNumber != null) this.serialNumberPod = serialNumber
            persistSession(this)
        }
    }

    /**
     * Unlike updatePairedPod, a null here does overwrite the stored firmware revision.
     */
    @Synchronized
    override fun updatePairedPodFirmware(firmwareRevision: String?) {
        getSession()?.apply {
            this.firmwareRevisionPod = firmwareRevision
            persistSession(this)
        }
    }

    /**
     * Clears all four pod fields but leaves the cuff fields as they are.
     */
    @Synchronized
    override fun deletePairedPod() {
        getSession()?.apply {
            this.advertisingNamePod = null
            this.macAddressPod = null
            this.firmwareRevisionPod = null
            this.serialNumberPod = null
            persistSession(this)
        }
    }

    /**
     * Same rule as the pod: name and MAC always replaced, firmware and serial only when a value is
     * given.
     */
    @Synchronized
    override fun updatePairedCuff(advertisingName: String?, macAddress: String?, firmwareRevision: String?, serialNumber: String?) {
        getSession()?.apply {
            this.advertisingNameCuff = advertisingName
            this.macAddressCuff = macAddress
            if(firmwareRevision != null) this.firmwareRevisionCuff = firmwareRevision
            if(serialNumber != null) this.serialNumberCuff = serialNumber
            persistSession(this)
        }
    }

    @Synchronized
    override fun updatePairedCuffFirmware(firmwareRevision: String?) {
        getSession()?.apply {
            this.firmwareRevisionCuff = firmwareRevision
            persistSession(this)
        }
    }

    @Synchronized
    override fun deletePairedCuff() {
        getSession()?.apply {
            this.advertisingNameCuff = null
            this.macAddressCuff = null
            this.firmwareRevisionCuff = null
            this.serialNumberCuff = null
            persistSession(this)
        }
    }

    /**
     * Returns the updated session, or null when none was stored, in which case nothing is written.
     * The same "bearer " prefix as at login is added here.
     */
    @Synchronized
    override fun updateAccessAndRefreshToken(accessToken: String?, refreshToken: String?): Session? {
        return getSession()?.apply {
            this.accessToken = "bearer $accessToken"
            this.refreshToken = refreshToken
            persistSession(this)
        }
    }

    @Synchronized
    override fun deleteAccessToken() {
        getSession()?.apply {
            this.accessToken = null
            persistSession(this)
        }
    }

    /**
     * clearWeeklyDiscoveryCard must run before SESSION is cleared, because it builds its keys from
     * the current session's usernameHash. Run afterwards, it would target the unsuffixed keys and
     * leave this user's entries behind. Other per-user flags, such as tooltips and first-time
     * markers, are not removed here, so they apply again when a session with the same usernameHash
     * is stored.
     */
    @Synchronized
    override fun deleteSession() {
        clearWeeklyDiscoveryCard()
        putString("SESSION", null, context)
        putString("THERAPY_NOTIFICATIONS", "", context)
        saveTipAndTrickCount(0)
        // Clear onboarding data
        clearOnboardingStep()
    }

    /**
     * With no session, the template inserts the text "null" as the suffix. That key differs from
     * the ones built with ?: "" elsewhere in this class.
     */
    override fun isCuffTooltipCounterShowed(): Boolean{
        val session = getSession()
        return getBoolean("CUFF_TOOLTIP_SHOWED${session?.usernameHash}", false, context)
    }

    override fun getCuffTooltipCounter(): Int{
        val session = getSession()
        return getInt("CUFF_TOOLTIP_COUNTER${session?.usernameHash}", 0, context)
    }

    /**
     * Not synchronized. A read-increment-save done by a caller through getCuffTooltipCounter and
     * this method is not atomic.
     */
    override fun saveCuffTooltipCounter(counter: Int){
        val session = getSession()
        putInt("CUFF_TOOLTIP_COUNTER${session?.usernameHash}", counter, context)
    }

    override fun saveCuffTooltipCounterShowed(){
        val session = getSession()
        putBoolean("CUFF_TOOLTIP_SHOWED${session?.usernameHash}", true, context)
    }

    /**
     * Global key, not per user. deleteSession resets it to 0.
     */
    override fun saveTipAndTrickCount(counter: Int){
        putInt("TIP_AND_TRICK_COUNTER", counter, context)
    }

    override fun getTipAndTrickCount(): Int{
        return getInt("TIP_AND_TRICK_COUNTER", 0, context)
    }


    /**
     * Stored as a JSON array string. The getter returns that raw string, and parsing it is left to
     * the caller.
     */
    override fun saveTreatmentNotifications(treatmentNotifications:List<TreatmentNotification>){
        putString("THERAPY_NOTIFICATIONS",gson.toJson(treatmentNotifications),context)
    }

    override fun getTreatmentNotifications(): String? {
        return getString("THERAPY_NOTIFICATIONS","",context)
    }

    /**
     * Defaults to 100 when the value has never been saved. The sync-reminder counter below uses
     * the same default.
     */
    override fun getTreatmentNotificationsCounter(): Int{
        return getInt("THERAPY_NOTIFICATIONS_COUNTER",100,context)
    }

    override fun saveTreatmentNotificationsCounter(counter:Int){
        putInt("THERAPY_NOTIFICATIONS_COUNTER",counter,context)
    }

    override fun saveSyncReminderNotifications(syncNotification:List<SyncNotification>){
        putString("SYNC_REMINDER_NOTIFICATIONS",gson.toJson(syncNotification),context)
    }

    override fun getSyncReminderNotifications(): String? {
        return getString("SYNC_REMINDER_NOTIFICATIONS","",context)
    }

    override fun getSyncReminderNotificationsCounter(): Int{
        return getInt("SYNC_REMINDER_NOTIFICATIONS_COUNTER",100,context)
    }

    override fun saveSyncReminderNotificationsCounter(counter:Int){
        putInt("SYNC_REMINDER_NOTIFICATIONS_COUNTER",counter,context)
    }

    override fun getApplicationVersion(): Int {
        return getInt("LATEST_APP_VERSION", 0, context)
    }

    override fun saveApplicationVersion(version: Int) {
        putInt("LATEST_APP_VERSION", version, context)
    }

    /**
     * Increments and stores the last id, wrapping before Integer.MAX_VALUE. From the default 0 the
     * first id is 1. When the stored value is MAX_VALUE-2, the call returns MAX_VALUE-1. On the
     * next call last+1 equals MAX_VALUE, so 0 is returned and stored. Not synchronized, so two
     * concurrent callers can read the same last id.
     */
    override fun getNextMedicationNotificationId(): Int {
        val lastNotificationId:Int = getInt("PREFERENCE_LAST_NOTIF_ID", 0, context)
        val newNotificationId: Int = if (lastNotificationId + 1 == Integer.MAX_VALUE) {
            0
        } else {
            lastNotificationId + 1
        }
        putInt("PREFERENCE_LAST_NOTIF_ID", newNotificationId, context)
        return newNotificationId
    }

    /**
     * Same wrap-around counter as getNextMedicationNotificationId, kept under its own key so the
     * two id sequences are independent.
     */
    override fun getNextSyncReminderNotificationId(): Int {
        val lastNotificationId:Int = getInt("SYNC_REMINDER_LAST_NOTIF_ID", 0, context)
        val newNotificationId: Int = if (lastNotificationId + 1 == Integer.MAX_VALUE) {
            0
        } else {
            lastNotificationId + 1
        }
        putInt("SYNC_REMINDER_LAST_NOTIF_ID", newNotificationId, context)
        return newNotificationId
    }

    override fun getOnDemandMeasurementFirstTime(): Boolean {
        val session = getSession()
       return getBoolean("ON_DEMAND_FIRST_TIME${session?.usernameHash}", false, context)
    }

    override fun saveOnDemandMeasuerementFirstTime(){
        val session = getSession()
        putBoolean("ON_DEMAND_FIRST_TIME${session?.usernameHash}", true, context)
    }


    override fun getOnSleepingScheduleFirstTime(): Boolean {
        val session = getSession()
        return getBoolean("ON_SLEEPING_SCHEDULE_FIRST_TIME${session?.usernameHash}", false, context)
    }

    override fun saveOnSleepingScheduleFirstTime(){
        val session = getSession()
        putBoolean("ON_SLEEPING_SCHEDULE_FIRST_TIME${session?.usernameHash}", true, context)
    }

    override fun getOnMedicationTreatmentsFirstTime(): Boolean {
        val session = getSession()
        return getBoolean("ON_MEDICATION_TREATMENTS_FIRST_TIME${session?.usernameHash}", false, context)
    }

    override fun saveOnMedicationTreatmentsFirstTime(){
        val session = getSession()
        putBoolean("ON_MEDICATION_TREATMENTS_FIRST_TIME${session?.usernameHash}", true, context)
    }


    /**
     * Inverted polarity compared with the other first-time flags: it defaults to true, and
     * saveReportFirstTime writes false.
     */
    override fun getReportIsFirstTime(): Boolean {
        val session = getSession()
        return getBoolean("ON_REPORT_FIRST_TIME${session?.usernameHash}", true, context)
    }

    override fun saveReportFirstTime(){
        val session = getSession()
        putBoolean("ON_REPORT_FIRST_TIME${session?.usernameHash}", false, context)
    }


    /**
     * Returns true as soon as the stored count reaches 2. The count is global, not per user.
     */
    override fun isHealthConnectPermissionDeniedMoreThanTwice(): Boolean {
        val deniedCount = getInt("HEALTH_CONNECT_DENIAL_COUNT_KEY", 0, context)
        return deniedCount >= 2
    }

    override fun resetHealthConnectDenialCount() {
        putInt("HEALTH_CONNECT_DENIAL_COUNT_KEY", 0, context)
    }

    /**
     * Not atomic. Two concurrent calls can both read the same count and store the same incremented
     * value.
     */
    override fun incrementHealthConnectDenialCount() {
        val currentDenialsCount = getInt("HEALTH_CONNECT_DENIAL_COUNT_KEY", 0, context)
        putInt("HEALTH_CONNECT_DENIAL_COUNT_KEY", currentDenialsCount + 1, context)

    }

    /**
     * toString turns whatever getString returns into a non-null String for the comparison in
     * isElmetroHealthConnectPermissionsAllowed.
     */
    override fun getLastHealthConnectUserWithPermissions(): String {
        return getString("HEALTH_CONNECT_USER_ID", "", context).toString()
    }
    override fun deleteLastHealthConnectUserWithPermissions() {
        deleteKey("HEALTH_CONNECT_USER_ID", context)
    }
    /**
     * With no session an empty id is stored, and that empty id never matches in the legacy
     * fallback, because the fallback requires a non-empty user id.
     */
    override fun saveLastHealthConnectUserWithPermissions() {

        val currentUserId = getSession()?.usernameHash ?: ""
        putString("HEALTH_CONNECT_USER_ID", currentUserId, context)

    }

    /**
     * The per-user key wins when present. Otherwise the unsuffixed legacy value is used, but only
     * when the current user is the one recorded by saveLastHealthConnectUserWithPermissions. For
     * example, with hash h1 recorded as last user and no per-user key yet, the legacy boolean is
     * read, copied under "ELMETRO_HEALTH_CONNECT_PERMISSIONS" + "h1" and returned. Any other user
     * gets false.
     */
    override fun isElmetroHealthConnectPermissionsAllowed(): Boolean {
        val heartratePermissionsKey = "ELMETRO_HEALTH_CONNECT_PERMISSIONS"
        val session = getSession()
        val currentUserId = session?.usernameHash ?: ""
        val userPermissionsKey = "$heartratePermissionsKey$currentUserId"

        // Prova prima a leggere con il formato nuovo
        return if (containsKey(userPermissionsKey, context)) {
            getBoolean(userPermissionsKey, false, context)
        } else if (currentUserId.isNotEmpty() && currentUserId == getLastHealthConnectUserWithPermissions()) {
            // Fallback: leggi con il vecchio formato
            val hasPermissions = getBoolean(heartratePermissionsKey, false, context)
            // Migra automaticamente al nuovo formato
            putBoolean(userPermissionsKey, hasPermissions, context)
            hasPermissions
        } else {
            false
        }
    }

    /**
     * Writes only the per-user key. The legacy unsuffixed key is left untouched.
     */
    override fun saveElmetroHealthConnectPermissions(isAllowed: Boolean) {
        val heartratePermissionsKey = "ELMETRO_HEALTH_CONNECT_PERMISSIONS"
        val session = getSession()
        val currentUserId = session?.usernameHash ?: ""
        val userPermissionsKey = "$heartratePermissionsKey$currentUserId"
        putBoolean(userPermissionsKey, isAllowed, context)
    }

    /**
     * The timestamp is stored as a decimal string of epoch millis. The getter parses it back.
     */
    @Synchronized
    override fun saveLastAlgoSyncNotificationTime() {
        val session = getSession()
        val key = "LAST_ALGO_SYNC_NOTIFICATION_TIME${session?.usernameHash ?: ""}"
        val currentTime = DateTime.now().millis
        putString(key, currentTime.toString(), context)
    }

    @Synchronized
    override fun getLastAlgoSyncNotificationTime(): Long {
        val session = getSession()
        val key = "LAST_ALGO_SYNC_NOTIFICATION_TIME${session?.usernameHash ?: ""}"
        return getString(key, "0", context)?.toLongOrNull() ?: 0L
    }

    /**
     * Also removed by clearWeeklyDiscoveryCard, together with the algo timestamp.
     */
    @Synchronized
    override fun saveLastContextSyncNotificationTime() {
        val session = getSession()
        val key = "LAST_CONTEXT_SYNC_NOTIFICATION_TIME${session?.usernameHash ?: ""}"
        val currentTime = DateTime.now().millis
        putString(key, currentTime.toString(), context)
    }

    @Synchronized
    override fun getLastContextSyncNotificationTime(): Long {
        val session = getSession()
        val key = "LAST_CONTEXT_SYNC_NOTIFICATION_TIME${session?.usernameHash ?: ""}"
        return getString(key, "0", context)?.toLongOrNull() ?: 0L
    }

    @Synchronized
    override fun saveSurveyNotification(formUrl: String?, surveyType: String?) {
        putString("SURVEY_NOTIFICATION_FORM_URL", formUrl, context)
        putString("SURVEY_NOTIFICATION_SURVEY_TYPE", surveyType, context)
    }

    /**
     * Both fields are written together. hasPendingSurveyNotification needs both non-empty to
     * report a pending survey.
     */
    @Synchronized
    override fun clearSurveyNotification() {
        putString("SURVEY_NOTIFICATION_FORM_URL", null, context)
        putString("SURVEY_NOTIFICATION_SURVEY_TYPE", null, context)
    }

    @Synchronized
    override fun getSurveyNotificationFormUrl(): String? {
        return getString("SURVEY_NOTIFICATION_FORM_URL", context)
    }

    @Synchronized
    override fun getSurveyNotificationSurveyType(): String? {
        return getString("SURVEY_NOTIFICATION_SURVEY_TYPE", context)
    }

    /**
     * Holding the monitor across both reads means a concurrent save or clear cannot leave this
     * method seeing one new and one old field.
     */
    @Synchronized
    override fun hasPendingSurveyNotification(): Boolean {
        val formUrl = getSurveyNotificationFormUrl()
        val surveyType = getSurveyNotificationSurveyType()
        return !formUrl.isNullOrEmpty() && !surveyType.isNullOrEmpty()
    }

    /**
     * No session, or a session without latestInitialization, shows the section. Otherwise it is
     * shown only when initialization happened on today's calendar day in the default time zone and
     * the per-user flag is not set. For example, initialization yesterday at 23:00 checked today
     * at 00:10 gives different start-of-day values, so the result is false.
     */
    override fun shouldShowGoalsSection(): Boolean {
        val session = getSession() ?: return true
        val latestInitialization = session.latestInitialization ?: return true
        val latestInitializationDay = DateTime(latestInitialization).withTimeAtStartOfDay()
        val currentDate = DateTime.now().withTimeAtStartOfDay()
        if (latestInitializationDay.isEqual(currentDate)) {
            // The latest initialization was on the same calendar day as the current date
            if(getBoolean("GOALS_SECTIONS${session.usernameHash}", false, context)){
                return false
            }
            return true
        } else {
            return false
        }
    }

    /**
     * The key uses the same un-defaulted usernameHash template as the read in
     * shouldShowGoalsSection, so the write and the read agree even with no session.
     */
    override fun saveGoalsSection(isShown: Boolean) {
        val session = getSession()
        putBoolean("GOALS_SECTIONS${session?.usernameHash}", isShown, context)
    }

    /**
     * Folds both a null and an empty stored value into "", so callers always receive a non-null
     * String.
     */
    override fun getMotivationGoal(): String {
        return getString("MOTIVATION_GOAL", "", context).let {
            if(it == null || it.isEmpty()) ""
            else it
        }
    }
    override fun saveMotivationGoal(goal: String) {
        putString("MOTIVATION_GOAL", goal, context)
    }

    /**
     * Returns null when the key yields no string. Otherwise Gson rebuilds a Session from the
     * stored JSON using the LocalDate adapter.
     */
    @Synchronized
    override fun getSession(): Session? {
        return getString("SESSION", context)?.let {
            gson.fromJson(it, Session::class.java)
        }
    }

    /**
     * Returns null until saveOnboardingStepState has been called, and again after
     * clearOnboardingStep.
     */
    @Synchronized
    override fun getOnboardingStepState(): OnboardingStepState? {
        return getString("ONBOARDING_STEP_STATE", null, context)?.let {
            gson.fromJson(it, OnboardingStepState::class.java)
        }
    }

    @Synchronized
    override fun saveOnboardingStepState(state: OnboardingStepState) {
        putString("ONBOARDING_STEP_STATE", gson.toJson(state, OnboardingStepState::class.java), context)
    }

    /**
     * Called from deleteSession, so onboarding progress and the setup-complete sheet flag reset on
     * logout.
     */
    @Synchronized
    override fun clearOnboardingStep() {
        deleteKey("ONBOARDING_STEP_STATE", context)
        deleteKey("SETUP_COMPLETE_BOTTOM_SHEET_SHOWN", context)
    }

    /**
     * The key is the prefix, then the banner name, then the hash. For example, banner "x" and hash
     * "h1" give "ONBOARDING_BANNER_CLICKED_xh1". Names and hashes are concatenated with no
     * separator.
     */
    @Synchronized
    override fun isOnboardingBannerClicked(bannerName: String): Boolean {
        val session = getSession()
        val key = "ONBOARDING_BANNER_CLICKED_$bannerName${session?.usernameHash ?: ""}"
        return getBoolean(key, false, context)
    }

    @Synchronized
    override fun saveOnboardingBannerClicked(bannerName: String) {
        val session = getSession()
        val key = "ONBOARDING_BANNER_CLICKED_$bannerName${session?.usernameHash ?: ""}"
        putBoolean(key, true, context)
    }

    @Synchronized
    override fun isOnboardingTooltipShown(tooltipName: String): Boolean {
        val session = getSession()
        val key = "ONBOARDING_TOOLTIP_SHOWN_$tooltipName${session?.usernameHash ?: ""}"
        return getBoolean(key, false, context)
    }

    @Synchronized
    override fun saveOnboardingTooltipShown(tooltipName: String) {
        val session = getSession()
        val key = "ONBOARDING_TOOLTIP_SHOWN_$tooltipName${session?.usernameHash ?: ""}"
        putBoolean(key, true, context)
    }

    @Synchronized
    override fun isStepOneHiloInformationCardDismissed(): Boolean {
        val session = getSession()
        val key = "STEP_ONE_HILO_INFORMATION_CARD_DISMISSED${session?.usernameHash ?: ""}"
        return getBoolean(key, false, context)
    }

    @Synchronized
    override fun saveStepOneHiloInformationCardDismissed() {
        val session = getSession()
        val key = "STEP_ONE_HILO_INFORMATION_CARD_DISMISSED${session?.usernameHash ?: ""}"
        putBoolean(key, true, context)
    }

    /**
     * Global, not per user, and not cleared by deleteSession.
     */
    override fun getOnboardingProductType(): String? {
        return getString("ONBOARDING_PRODUCT_TYPE", "", context)
    }

    override fun saveOnboardingProductType(product: String) {
        putString("ONBOARDING_PRODUCT_TYPE", product, context)
    }

    /**
     * A per-user one-way flag. This class has a setter to true but no reset.
     */
    override fun isElmetroToHiloTransitionCompleted(): Boolean {
        val session = getSession()
        val key = "ELMETRO_TO_HILO_TRANSITION${session?.usernameHash ?: ""}"
        return getBoolean(key, false, context)
    }

    override fun setElmetroToHiloTransitionCompleted() {
        val session = getSession()
        val key = "ELMETRO_TO_HILO_TRANSITION${session?.usernameHash ?: ""}"
        putBoolean(key, true, context)
    }

    /**
     * Decides whether the card should be requested. With no first-display date it returns true.
     * Once 7 or more calendar days have passed, it clears all card keys and returns true.
     * Otherwise it follows the stored status. For example, first display Monday at 22:00 and a
     * check the next Monday at 08:00 give a difference of 7 between the two start-of-day values,
     * so the card expires even though fewer than 168 hours have passed.
     */
    @Synchronized
    override fun shouldFetchWeeklyDiscoveryCard(): Boolean {
        val session = getSession()
        val userKey = session?.usernameHash ?: ""
        val dateKey = "WEEKLY_DISCOVERY_CARD_FIRST_DISPLAY_DATE$userKey"
        val firstDisplayDate = getString(dateKey, "0", context)?.toLongOrNull() ?: 0L

        if (firstDisplayDate <= 0L) {
            return true
        }

        // Check if 7 days have passed since first fetch
        val today = DateTime.now().withTimeAtStartOfDay()
        val firstDate = DateTime(firstDisplayDate).withTimeAtStartOfDay()
        val daysSinceFirstDisplay = Days.daysBetween(firstDate, today).days

        if (daysSinceFirstDisplay >= WEEKLY_DISCOVERY_CARD_EXPIRY_DAYS) {
            // Reset all keys after 7 days
            clearWeeklyDiscoveryCard()
            return true
        }

        // Reached only inside the 7-day window, so this status belongs to the current weekly
        // cycle.
        val status = getWeeklyDiscoveryCardStatus()

        return when (status) {
            null -> true // Never fetched
            WeeklyDiscoveryCardStatus.COMPLETED -> false // Already completed survey
            WeeklyDiscoveryCardStatus.DISMISSED -> false // User dismitted
            WeeklyDiscoveryCardStatus.DISPLAYED -> true // Needs to be fetched
        }
    }


    @Synchronized
    override fun saveWeeklyDiscoveryCardStatus(status: WeeklyDiscoveryCardStatus) {
        val session = getSession()
        val userKey = session?.usernameHash ?: ""
        val key = "WEEKLY_DISCOVERY_CARD_STATUS$userKey"
        putString(key, status.name, context)
    }

    /**
     * An unknown stored name makes valueOf throw IllegalArgumentException. It is mapped to null,
     * which shouldFetchWeeklyDiscoveryCard treats as never fetched.
     */
    @Synchronized
    override fun getWeeklyDiscoveryCardStatus(): WeeklyDiscoveryCardStatus? {
        val session = getSession()
        val userKey = session?.usernameHash ?: ""
        val key = "WEEKLY_DISCOVERY_CARD_STATUS$userKey"
        val statusString = getString(key, context)
        return try {
            statusString?.let { WeeklyDiscoveryCardStatus.valueOf(it) }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    @Synchronized
    override fun getLastWeeklyInsightState(): String? {
        val session = getSession()
        val userKey = session?.usernameHash ?: ""
        return getString("WEEKLY_DISCOVERY_CARD_LAST_STATE$userKey", context)
    }

    @Synchronized
    override fun getLastWeeklyInsightMessageCount(): Int {
        val session = getSession()
        val userKey = session?.usernameHash ?: ""
        return getString("WEEKLY_DISCOVERY_CARD_LAST_MESSAGE_COUNT$userKey", "0", context)
            ?.toIntOrNull() ?: 0
    }

    /**
     * Both values are stored as strings. The count is read back with toIntOrNull, and an
     * unparsable value falls back to 0.
     */
    @Synchronized
    override fun saveLastWeeklyInsightResponse(state: String, messageCount: Int) {
        val session = getSession()
        val userKey = session?.usernameHash ?: ""
        putString("WEEKLY_DISCOVERY_CARD_LAST_STATE$userKey", state, context)
        putString("WEEKLY_DISCOVERY_CARD_LAST_MESSAGE_COUNT$userKey", messageCount.toString(), context)
    }

    override fun saveWeeklyDiscoveryCardFirstDisplayDate(): Boolean {
        synchronized(this) {
            val session = getSession()
            val userKey = session?.usernameHash ?: ""
            val dateKey = "WEEKLY_DISCOVERY_CARD_FIRST_DISPLAY_DATE$userKey"
            val firstDisplayDate = getString(dateKey, "0", context)?.toLongOrNull() ?: 0L
            if (firstDisplayDate > 0L) return false
            // Save only one time at the first fetch
            putString(dateKey, DateTime.now().millis.toString(), context)
            return true
        }
    }

    override fun getWeeklyDiscoveryCardFirstDisplayDate(): Long {
        synchronized(this) {
            val session = getSession()
            val userKey = session?.usernameHash ?: ""
            val dateKey = "WEEKLY_DISCOVERY_CARD_FIRST_DISPLAY_DATE$userKey"
            return getString(dateKey, "0", context)?.toLongOrNull() ?: 0L
        }
    }

    /**
     * Returns -1 when no first-display date is set. Otherwise it returns the count of calendar
     * days between the two start-of-day values, as in shouldFetchWeeklyDiscoveryCard. The nested
     * lock taken by the getter is reentrant.
     */
    override fun getDaysSinceFirstDisplay(): Int {
        synchronized(this) {
            val firstDisplayDate = getWeeklyDiscoveryCardFirstDisplayDate()
            if (firstDisplayDate <= 0L) return -1 // Not initialized

            val today = DateTime.now().withTimeAtStartOfDay()
            val firstDate = DateTime(firstDisplayDate).withTimeAtStartOfDay()
            return Days.daysBetween(firstDate, today).days
        }
    }

    /**
     * Resets the weekly cycle for the current usernameHash, including both sync-notification
     * timestamps. Keys belonging to other users are not touched.
     */
    @Synchronized
    override fun clearWeeklyDiscoveryCard() {
        val session = getSession()
        val userKey = session?.usernameHash ?: ""
        deleteKey("WEEKLY_DISCOVERY_CARD_FIRST_DISPLAY_DATE$userKey", context)
        deleteKey("WEEKLY_DISCOVERY_CARD_STATUS$userKey", context)
        deleteKey("WEEKLY_DISCOVERY_CARD_LAST_STATE$userKey", context)
        deleteKey("WEEKLY_DISCOVERY_CARD_LAST_MESSAGE_COUNT$userKey", context)
        // Also clear notification timestamps
        deleteKey("LAST_ALGO_SYNC_NOTIFICATION_TIME$userKey", context)
        deleteKey("LAST_CONTEXT_SYNC_NOTIFICATION_TIME$userKey", context)
    }

}
