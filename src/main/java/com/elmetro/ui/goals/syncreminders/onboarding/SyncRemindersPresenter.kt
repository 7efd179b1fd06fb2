/*
 * Runs a sync-reminder onboarding screen: it loads the user's saved sync schedules, shows one
 * editable row per schedule, saves them, and then decides whether the user must subscribe before
 * moving on. The rows live in two pieces of state that must change together: syncSchedules, keyed
 * by row position, and numberOfOpenSchedules, whose value is the row count and so the next free
 * key. Each row's view tag is its key as a string. Network calls run as coroutines in
 * presenterScope, and their results go to the view. setView must run first, because every other
 * method uses the lateinit view.
 */
package com.elmetro.ui.goals.syncreminders.onboarding

import android.content.Context
import com.elmetro.ElmetroApplication
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.enums.AKTWeekday
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.RefreshTokenInteractor
import com.elmetro.domain.interactor.goals.syncreminder.api.GetSyncScheduleInteractor
import com.elmetro.domain.interactor.goals.syncreminder.api.SaveSyncScheduleInteractor
import com.elmetro.domain.model.AKTScheduleSortDaysHelper
import com.elmetro.domain.model.AKTSyncReminderSchedule
import com.elmetro.domain.model.dto.RequestRefreshToken
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.subscription.RevenueCatSubscription
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.tracking.SegmentManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import com.elmetro.domain.sharedPreference.session

class SyncRemindersPresenter @Inject constructor(
    var syncSchedulersInteractor: GetSyncScheduleInteractor,
    var saveSyncScheduleInteractor: SaveSyncScheduleInteractor,
    var refreshTokenInteractor: RefreshTokenInteractor,
) : BasePresenter() {

    private lateinit var view: SyncRemindersView

    /**
     * Starts at 0. addSyncReminderSchedule uses the current value as the next key, so it must
     * equal the number of entries in syncSchedules.
     */
    private val numberOfOpenSchedules: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * After removeSleepingSchedule the keys are always renumbered to 0 until n-1, so they match
     * the row tags the view holds.
     */
    private val syncSchedules: HashMap<Int, AKTSyncReminderSchedule> = hashMapOf()

    var isLearnMoreChecked: Boolean = false

    var isMedicationsChecked: Boolean = false

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // The cast throws if the view is not a SyncRemindersView.
        this.view = view as SyncRemindersView
        this.is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
    }

    /**
     * The loading indicator is hidden either by handleGetSchedulerDataSuccess or by handleFailure.
     */
    fun setUpData() {
        view.showLoading()
        presenterScope.launch {
            when (val response = syncSchedulersInteractor.invoke(Any())) {
                is ApiResult.Success -> handleGetSchedulerDataSuccess(response.data)
                is ApiResult.Error -> handleFailure(response.failure)
            }
        }
    }

    /**
     * Stores the new tokens and feature flags before leaving the subscription loading state and
     * moving to the next screen.
     */
    private fun handleRefreshToken(responseLogin: ResponseLogin) {
        sessionSharedPreference.updateAccessAndRefreshToken(
            responseLogin.accessToken,
            responseLogin.refreshToken
        )
        // Update feature flag
        FeatureFlagManager.updateFlags(
            responseLogin.featureFlags,
            responseLogin.isNewOneAppUser
        )

        view.hideSubscriptionLoading()
        view.showNextScreen(false)
    }

    private fun refreshToken() {
        // If there is no session or no refresh token, no request is made, and the view gets no
        // callback from this path.
        val requestRefreshToken =
            sessionSharedPreference.session?.refreshToken?.let { RequestRefreshToken(it) }
        requestRefreshToken?.let {
            presenterScope.launch {
                when (val result = refreshTokenInteractor.invoke(it)) {
                    is ApiResult.Success -> handleRefreshToken(result.data)
                    is ApiResult.Error -> handleFailure(result.failure)
                }
            }
        }
    }

    fun checkSubscriptionState() {
        // With this flag on, the RevenueCat check is skipped entirely.
        if (FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)){
            view.showNextScreen(false)
            return
        }
        val listener = object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                val entitlement: EntitlementInfo? =
                    customerInfo.entitlements.active["hilo_membership_track"]

                if (entitlement == null) {
                    view.startSubscriptionActivity()
                } else view.showNextScreen(false)
            }
            override fun onError(error: PurchasesError) {
                handleSubscriptionError(error)
            }
        }

        RevenueCatSubscription.fetchCustomerInfo(
            callback = listener,
            cacheFetchPolicy = CacheFetchPolicy.CACHE_ONLY
        )
    }

    private fun handleSubscriptionError(error: PurchasesError){
        // A lookup error does not block onboarding: the user moves on, and the error code and
        // description are sent to analytics.
        view.showNextScreen(false)
        ElmetroApplication.instance.analytics.track("RevenueCat Utils Error", buildJsonObject {
            put("trigger", "getCustomerInfo")
            put("screen", "SyncRemindersPresenter - checkSubscriptionState")
            put("errorCode", error.code.code)
            put("errorMessage", error.code.description)
        })
    }

    fun refreshTokenWithDelay() {
        // Runs in presenterScope, so the delayed refresh is cancelled when the presenter is done.
        presenterScope.launch {
            // Waits 5 seconds, then refreshes the token.
            delay(5_000)
            refreshToken()
        }
    }

    /**
     * An empty list from the server gives a single starter row.
     */
    private fun handleGetSchedulerDataSuccess(schedules: List<AKTSyncReminderSchedule>) {
        if (schedules.size > 0) {
            // Add the schedules ordered by the next weekday each one covers
            val scheduleSortDaysHelper = AKTScheduleSortDaysHelper()
            // Orders rows by weekday. The helper yields a day not yet covered, every schedule
            // containing that day is added, and its days are marked as covered. The day is updated
            // inside forEach, so later schedules in the same pass are tested against the new day.
            // For example, for [B{Wed}, A{Mon}] with the helper yielding Mon then Wed: pass one
            // skips B and adds A, and pass two adds B.
            var day = scheduleSortDaysHelper.getNextDay()
            while (day != null) {
                schedules.forEach { schedule ->
                    if (schedule.weekdays.contains(day)) {
                        addSyncReminderSchedule(schedule)
                        scheduleSortDaysHelper.updateDays(schedule.weekdays)
                        day = scheduleSortDaysHelper.getNextDay()
                    }
                }
            }

        } else addSyncReminderSchedule(AKTSyncReminderSchedule.initialSyncRemindersSchedule)
        view.hideLoading()
    }

    fun saveScheduler() {
        view.showSavingFirstStep()
        presenterScope.launch {
            // Sends the whole position-keyed map. Success advances the saving modal to its second
            // step, and failure hides it.
            when (val result = saveSyncScheduleInteractor.invoke(syncSchedules)) {
                is ApiResult.Success -> handleSaveSchedulesSuccess(result.data)
                is ApiResult.Error -> handleFailureSaveSleepingSchedule(result.failure)
            }
        }
    }

    private fun handleSaveSchedulesSuccess(response: Unit) {
        view.showSavingSecondStep()
    }

    private fun handleFailureSaveSleepingSchedule(failure: Failure) {
        super.handleFailure(failure)
        view.hideSavingModal()
    }

    fun addSyncReminderSchedule(
        aktSyncReminderSchedule: AKTSyncReminderSchedule = AKTSyncReminderSchedule.newSleepingSchedule
    ) {
        // With two rows, keys 0 and 1, the new schedule gets key 2 and tag "2", and the count
        // becomes 3.
        val position = numberOfOpenSchedules.value ?: 0
        syncSchedules[position] = aktSyncReminderSchedule
        view.addSyncSchedulerView(position.toString(), aktSyncReminderSchedule)
        numberOfOpenSchedules.onNext(position + 1)
    }

    fun numberOfOpenSchedulesObservable(): Observable<Int> {
        // hide() stops callers from pushing values. Because this is a BehaviorSubject, new
        // subscribers receive the current count at once.
        return numberOfOpenSchedules.hide()
    }

    /**
     * A tag that is not a number is ignored.
     */
    fun removeSleepingSchedule(tag: String) {
        tag.toIntOrNull()?.let { index ->
            syncSchedules[0]?.weekdays?.apply { addAll(syncSchedules[index]?.weekdays ?: arrayListOf()) }
            syncSchedules.remove(index)
            val numberOfRows = (numberOfOpenSchedules.value ?: 0) - 1
            numberOfOpenSchedules.onNext(numberOfRows)
            // The view drops the row with the highest tag, for example "2" when going from 3 rows
            // to 2. The renumbering below then redraws each remaining row with its new key.
            view.removeSchedulerView(numberOfRows.toString())
            // Reorder sleeping schedules
            val schedules = ArrayList(syncSchedules.values)
            syncSchedules.clear()
            // Renumbers the schedules to contiguous keys in the map's iteration order, so keys
            // match positions again.
            schedules.forEachIndexed { index, schedule ->
                syncSchedules[index] = schedule
            }
            syncSchedules.forEach { (tag, schedule) ->
                view.updateSchedulerView(tag.toString(), schedule)
            }

        }
    }

    fun getScheduleForKey(key: Int): AKTSyncReminderSchedule?{
        return syncSchedules[key]
    }

    /**
     * Nothing reaches the view if the key has no schedule or formatTime returns null. The 24-hour
     * setting comes from setView.
     */
    fun updateTime(key: Int, hour: Int, minutes: Int) {
        val schedule = getScheduleForKey(key)
        schedule?.updateSyncTime(hour, minutes)
        schedule?.syncTime?.let{
            AKTDateTimeUtil.formatTime(it, is24HourFormat)?.let{time->
                view.setSyncTime(time, key)
            }
        }
    }

    fun weekDaySelected(weekDaySelected:AKTWeekday, key:Int){
        // Keeps each weekday on a single schedule: selecting it on one row adds it there and
        // removes it from every other row.
        syncSchedules.forEach{ (k,v) ->
            if(k!= key){
                syncSchedules[k]?.removeWeekday(weekDaySelected)
            }
            else{
                syncSchedules[k]?.addWeekDay(weekDaySelected)
            }
        }
    }

    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        view.hideLoading()
        if (failure is HttpErrorException) {
            // A 404 means the user has no schedules yet, so a starter row is added. Other errors
            // leave the list empty.
            if (failure.statusCode == 404)
                addSyncReminderSchedule(AKTSyncReminderSchedule.initialSyncRemindersSchedule)

        }
    }

    fun updateSegment(){
        val traits = mapOf(
            "onboarding_completed" to true
        )
        // Marks onboarding as completed in Segment for the session's hashed username.
        SegmentManager.identifyUserWithTraitsMap(sessionSharedPreference.session?.usernameHash, traits)
    }

}
