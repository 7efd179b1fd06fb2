/*
 * Drives the medication goal screen by loading treatments into a list for the view's adapter,
 * toggling the add-medication control, and choosing between moving on and opening the subscription
 * flow. setView must run before any other call, because it assigns the view and records the clock
 * format that checkForTimeFormatUpdate compares against. Access is decided by a feature flag or by
 * cached RevenueCat customer info. refreshTokenWithDelay waits, stores new tokens and flags, then
 * closes the dialog or advances. From onCreated until onDestroy, saved flag changes re-apply the
 * flag-based UI on the main thread.
 */
package com.elmetro.ui.goals.medication

import io.reactivex.disposables.CompositeDisposable
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.elmetro.ElmetroApplication
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.interactor.GetAllTreatmentsInteractor
import com.elmetro.domain.interactor.RefreshTokenInteractor
import com.elmetro.domain.model.Treatment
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
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import javax.inject.Inject
import com.elmetro.domain.sharedPreference.session

/**
 * Both interactors are called inside presenterScope coroutines, and every view call throws if
 * setView has not yet assigned the lateinit view.
 */
class MedicationGoalPresenter @Inject constructor(
    var getAllTreatmentsInteractor: GetAllTreatmentsInteractor,
    var refreshTokenInteractor: RefreshTokenInteractor
) :
    BasePresenter() {

    private val compositeDisposable = CompositeDisposable()

    lateinit var view: MedicationGoalView

    /**
     * This list is refilled in place and never replaced, so any holder of this reference sees the
     * new rows after notifyTreatmentsAdapter.
     */
    val treatmentsList: ArrayList<Treatment> = ArrayList()
    private val initialTreatmentsList: ArrayList<Treatment> = ArrayList()

    /**
     * getTreatments reloads only while this equals DATA_REFRESH_ENABLED; any other value leaves
     * the current list untouched.
     */
    var refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED

    var isSyncScheduleChecked = false

    var isLearnMoreChecked: Boolean = false

    /**
     * The result is copied into treatmentsList before the adapter is notified. For example, 15
     * treatments hide the add control and 14 show it, and an empty result shows it.
     */
    private fun handleGetTreatments(treatments: List<Treatment>) {
        view.hideLoading()
        treatmentsList.clear()
        for (treatment in treatments) {
            treatmentsList.add(treatment)
        }
        view.notifyTreatmentsAdapter()
        // No more medications can be added once 15 are listed
        if (treatmentsList.size >= 15) {
            view.hideAddMedication()
        } else {
            view.showAddMedication()
        }
        view.showUiBasedOnFlags()
    }

    fun checkForTimeFormatUpdate() {
        // The view is updated only when the system setting has changed since setView or the last
        // check.
        if (is24HourFormat != AKTDateTimeUtil.is24HourFormat(context)) {
            is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
            view.updateTimeFormatInAdapter(is24HourFormat)
        }
    }

    /**
     * With the flag on, no customer info is fetched. CACHE_ONLY answers from cached data and sends
     * no network request.
     */
    fun checkSubscriptionState() {
        if (FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)) {
            view.showNextScreen(false)
        } else {
            RevenueCatSubscription.fetchCustomerInfo(
                object : ReceiveCustomerInfoCallback {
                    override fun onError(error: PurchasesError) {
                        handleSubscriptionError(error)
                    }

                    override fun onReceived(customerInfo: CustomerInfo) {
                        val entitlementInfo = customerInfo.entitlements.active["hilo_membership_track"]
                        // No active entitlement under this key sends the user to subscribe; any
                        // active one lets them continue.
                        if (entitlementInfo == null) {
                            view.startSubscriptionActivity()
                        } else {
                            view.showNextScreen(false)
                        }
                    }
                },
                cacheFetchPolicy = CacheFetchPolicy.CACHE_ONLY
            )
        }
    }

    /**
     * A lookup error never blocks the user: they advance, and the error code and description are
     * tracked.
     */
    private fun handleSubscriptionError(error: PurchasesError) {
        view.showNextScreen(false)
        ElmetroApplication.instance.analytics.track(
            "RevenueCat Utils Error",
            buildJsonObject {
                put("trigger", "getCustomerInfo")
                put("screen", "MedicationGoalPresenter - checkSubscriptionState")
                put("errorCode", error.code.code)
                put("errorMessage", error.code.description)
            }
        )
    }

    /**
     * The list is emptied and the adapter notified before the request starts, so stale rows
     * disappear while loading runs.
     */
    fun getTreatments() {
        if (refreshDataOnResume == Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED) {
            view.showLoading()
            treatmentsList.clear()
            initialTreatmentsList.clear()
            view.notifyTreatmentsAdapter()
            presenterScope.launch {
                when (val result = getAllTreatmentsInteractor.invoke("")) {
                    is ApiResult.Success -> handleGetTreatments(result.data)
                    is ApiResult.Error -> handleFailure(result.failure)
                }
            }
        }
    }

    /**
     * Names are lowercased and trimmed, so " Aspirin " becomes "aspirin".
     */
    fun getTreatmentsNamesList(): ArrayList<String> =
        ArrayList(treatmentsList.map { item -> item.name.lowercase().trim() })

    /**
     * Tokens are stored before the flags are updated. isFromDialog chooses between dismissing the
     * dialog and hiding the subscription loading before advancing.
     */
    private fun handleRefreshToken(responseLogin: ResponseLogin, isFromDialog: Boolean = true) {
        sessionSharedPreference.updateAccessAndRefreshToken(
            responseLogin.accessToken,
            responseLogin.refreshToken
        )
        FeatureFlagManager.updateFlags(
            responseLogin.featureFlags,
            responseLogin.isNewOneAppUser
        )
        if (isFromDialog) {
            view.dismissSubscriptionDialog()
        } else {
            view.hideSubscriptionLoading()
            view.showNextScreen(false)
        }
    }

    /**
     * The loading indicator is hidden as well, so it does not stay up after a failed load.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        view.hideLoading()
    }

    fun onCreated() {
        handleFeatureFlagsUpdate()
    }

    fun updateSegment() {
        SegmentManager.identifyUserWithTraitsMap(
            sessionSharedPreference.session?.usernameHash,
            mapOf("onboarding_completed" to true)
        )
    }

    /**
     * The flag stream's callback runs on whatever thread emits, so the UI update is posted to the
     * main looper.
     */
    private fun handleFeatureFlagsUpdate() {
        val mainHandler = Handler(Looper.getMainLooper())
        compositeDisposable.add(
            FeatureFlagManager.subscribeToSavedFlags().subscribe(
                { mainHandler.post { view.showUiBasedOnFlags() } }
            )
        )
    }

    /**
     * clear disposes the flag subscription but leaves the container usable.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()

    }

    private fun refreshToken(isFromDialog: Boolean = true) {
        // With no session or no stored refresh token, no request is sent; outside the dialog the
        // loading is hidden and the next screen opens.
        val refreshToken = sessionSharedPreference.session?.refreshToken?.let {
            RequestRefreshToken(it)
        }
        refreshToken?.let {
            presenterScope.launch {
                // On error the dialog stays open; outside the dialog only the subscription loading
                // is hidden, and the user does not advance.
                when (val result = refreshTokenInteractor.invoke(it)) {
                    is ApiResult.Success -> handleRefreshToken(result.data, isFromDialog)
                    is ApiResult.Error -> {
                        handleFailure(result.failure)
                        if (!isFromDialog) view.hideSubscriptionLoading()
                    }
                }
            }
        }
        if (refreshToken == null && !isFromDialog) {
            view.hideSubscriptionLoading()
            view.showNextScreen(false)
        }
    }

    /**
     * The loading shows at once when called outside the dialog. The 5000 ms wait runs in its own
     * main-dispatcher scope rather than presenterScope.
     */
    fun refreshTokenWithDelay(isFromDialog: Boolean = true) {
        if (!isFromDialog) {
            view.showSubscriptionLoading()
        }
        CoroutineScope(Dispatchers.Main).launch {
            delay(5000L)
            refreshToken(isFromDialog)
        }
    }

    /**
     * The cast throws ClassCastException if the view does not implement MedicationGoalView.
     */
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as MedicationGoalView
        is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
    }
}
