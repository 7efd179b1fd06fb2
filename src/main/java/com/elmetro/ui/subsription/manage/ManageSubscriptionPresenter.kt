/*
 * Reads the user's subscription from RevenueCat and drives the manage-subscription screen to match
 * it. checkSubscriptionState fetches customer info, looks up the active entitlement, and branches
 * into no-subscription, renewing or non-renewing handling. The no-subscription and non-renewing
 * paths may instead call the trial expiration interactor and show its date. A renewing
 * subscription needs a second RevenueCat call for the product name before the active view appears.
 * setView must run before any other call, because every path writes to the lateinit view, and
 * refreshTokenWithDelay separately refreshes the stored tokens and feature flags.
 */
package com.elmetro.ui.subsription.manage

import android.content.Context
import com.elmetro.ElmetroApplication
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.GetG1TrialExpirationDateInteractor
import com.elmetro.domain.interactor.RefreshTokenInteractor
import com.elmetro.domain.model.G1TrialExpirationDate
import com.elmetro.domain.model.dto.RequestRefreshToken
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.subscription.RevenueCatSubscription
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.formatDateNormal
import com.elmetro.ui.util.marketDatePattern
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.StoreProduct
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.joda.time.DateTime
import com.elmetro.domain.sharedPreference.session

/**
 * Both interactors are invoked inside presenterScope coroutines, and each ApiResult is split into
 * a success handler or handleFailure.
 */
class ManageSubscriptionPresenter @Inject constructor(
    var refreshTokenInteractor: RefreshTokenInteractor, val getG1TrialExpirationDateInteractor: GetG1TrialExpirationDateInteractor
) : BasePresenter() {

    /**
     * Set only by setView, so reading it earlier throws UninitializedPropertyAccessException;
     * setView must come before checkSubscriptionState and refreshTokenWithDelay.
     */
    private lateinit var manageSubscriptionView: ManageSubscriptionView

    /**
     * Product name of the renewing subscription: the first returned product's name, or empty when
     * the list is empty or the lookup fails.
     */
    var subscriptionName: String = ""
        private set
    /**
     * Only showActiveSubscription writes this, so it holds the next billing date from the last
     * renewing result.
     */
    var paymentDate: String = ""
        private set
    /**
     * Written on the renewing path as the next billing date and on the rc_promo path as the expiry
     * date; other paths leave the previous value.
     */
    var expirationDate: String = ""
        private set

    companion object {
        /**
         * Entitlement key that checkSubscriptionState reads from customerInfo.entitlements.active.
         */
        const val ELMETRO_ENTITLEMENT_ID = "hilo_membership_track"
    }

    /**
     * Null gives an empty string. The year is dropped only when the date falls in the current
     * calendar year: a date later this year prints day and month, one in the next year adds the
     * year. marketDatePattern receives both a day-first and a month-first form.
     */
    private fun formatExpirationDate(date: Date?): String {
        return date?.let {
            val dateTime = DateTime(it)
            val currentYear = DateTime.now().year
            dateTime.toString(
                if (dateTime.year == currentYear) marketDatePattern("d MMMM", "MMMM d") else marketDatePattern(
                    "d MMMM yyyy",
                    "MMMM d yyyy"
                ), Locale.getDefault()
            )
        }.orEmpty()
    }

    /**
     * Null gives an empty string; otherwise formatDateNormal does the formatting, without the year
     * check used for expiry dates.
     */
    private fun formatNextBillingDate(date: Date?): String {
        return date?.let { formatDateNormal(it) }.orEmpty()
    }

    /**
     * Shows loading, which handleG1TrialExpirationResponse hides on success; the error branch goes
     * to handleFailure instead.
     */
    private fun getG1ExpirationDate() {
        manageSubscriptionView.showLoading()
        presenterScope.launch {
            val result = getG1TrialExpirationDateInteractor(0)
            when (result) {
                is ApiResult.Success -> handleG1TrialExpirationResponse(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    /**
     * Both callbacks end in showActiveSubscription, so the active view appears even when the
     * product lookup fails; only subscriptionName differs.
     */
    private fun getProductInfoForActiveEntitlement(productId: String, nextBillingDate: String) {
        val productIds = listOf(productId)
        RevenueCatSubscription.getProductsInfo(productIds, object : GetStoreProductsCallback {
            override fun onReceived(storeProducts: List<StoreProduct>) {
                subscriptionName = storeProducts.firstOrNull()?.name ?: ""
                showActiveSubscription(nextBillingDate)
            }

            override fun onError(error: PurchasesError) {
                // The failure is tracked as an analytics event carrying the RevenueCat error code
                // and description before the fallback runs.
                ElmetroApplication.getInstance().analytics.track("RevenueCat Utils Error", buildJsonObject {
                    put(
                        "trigger", "getOfferings"
                    )
                    put(
                        "screen", "ManageSubscriptionPresenter - getProductInfoForActiveEntitlement"
                    )
                    put(
                        "errorCode", error.code.code
                    )
                    put(
                        "errorMessage", error.code.description
                    )
                })
                subscriptionName = ""
                showActiveSubscription(nextBillingDate)
            }
        })
    }

    /**
     * The formatted expiration date is stored in expirationDate, then passed on, and
     * showActiveSubscription copies it into paymentDate.
     */
    private fun handleActiveSubscription(elmetroEntitlement: EntitlementInfo) {
        expirationDate = formatNextBillingDate(elmetroEntitlement.expirationDate)
        getProductInfoForActiveEntitlement(
            productId = elmetroEntitlement.productIdentifier,
            nextBillingDate = expirationDate
        )
    }

    /**
     * Only responseCode 200 shows the trial view with the expiry text; any other code, such as
     * 404, shows the no-subscription view.
     */
    private fun handleG1TrialExpirationResponse(g1TrialExpirationDate: G1TrialExpirationDate) {
        manageSubscriptionView.hideLoading()
        if (g1TrialExpirationDate.responseCode == 200) {
            val expirationText = context.getString(
                R.string.Manage_Subscription_expiring,
                g1TrialExpirationDate.formattedDate
            )
            manageSubscriptionView.showG1TrialView(FeatureFlagManager.isNewOneAppUser(), expirationText)
        } else {
            manageSubscriptionView.showNoSubscriptionView()
        }
    }

    /**
     * With the trial flag on, the screen waits for the trial expiration lookup; otherwise the
     * no-subscription view and NO_ACTIVE_SUBSCRIPTION buttons are shown at once.
     */
    private fun handleNoSubscription(isG1Trial: Boolean) {
        if (isG1Trial) {
            manageSubscriptionView.showLoading()
            getG1ExpirationDate()
            return
        }

        manageSubscriptionView.showNoSubscriptionView()
        manageSubscriptionView.setSubscriptionButtonsVisibility(ElmetroSubscriptionStatus.NO_ACTIVE_SUBSCRIPTION)
    }

    /**
     * Entitlements that will not renew take one of three branches, checked in order.
     */
    private fun handleNonRenewingSubscription(elmetroEntitlement: EntitlementInfo, isG1Trial: Boolean) {
        val productId = elmetroEntitlement.productIdentifier
        val expirationDateFormatted = formatExpirationDate(elmetroEntitlement.expirationDate)

        // A product id containing rc_promo wins over the trial flag: its expiry is stored in
        // expirationDate and shown in the granted-subscription view.
        if (productId.contains("rc_promo")) {
            expirationDate = expirationDateFormatted
            val expirationText =
                context.getString(R.string.Manage_Subscription_expiring, expirationDateFormatted)
            manageSubscriptionView.showGrantedSubscriptionView(
                FeatureFlagManager.isNewOneAppUser(), expirationText
            )
            return
        }

        // Without rc_promo, the trial flag sends this case to the trial expiration lookup, the
        // same as having no entitlement.
        if (isG1Trial) {
            manageSubscriptionView.showLoading()
            getG1ExpirationDate()
            return
        }
        manageSubscriptionView.showNoRenewSubscriptionView()
        manageSubscriptionView.setRenewSubscriptionInfo(formatExpirationDate(elmetroEntitlement.expirationDate))
        manageSubscriptionView.setSubscriptionButtonsVisibility(ElmetroSubscriptionStatus.NO_RENEW_SUBSCRIPTION)
    }

    /**
     * Stores both new tokens, then updates the feature flags from the same response, then ends the
     * loading shown by refreshTokenWithDelay.
     */
    private fun handleRefreshToken(responseLogin: ResponseLogin) {
        sessionSharedPreference.updateAccessAndRefreshToken(
            accessToken = responseLogin.accessToken, refreshToken = responseLogin.refreshToken
        )
        FeatureFlagManager.updateFlags(
            responseLogin.featureFlags, responseLogin.isNewOneAppUser
        )
        manageSubscriptionView.hideLoading()
    }

    private fun logSubscriptionError(error: PurchasesError) {
        ElmetroApplication.getInstance().analytics.track("RevenueCat Utils Error", buildJsonObject {
            put("trigger", "getCustomerInfo")
            put("screen", "ManageSubscriptionPresenter - checkSubscriptionState")
            put("errorCode", error.code.code)
            put("errorMessage", error.code.description)
        })
    }

    /**
     * With no stored refresh token, no request is built and no coroutine is launched.
     */
    private fun refreshToken() {
        val refreshToken = sessionSharedPreference.session?.refreshToken
        val requestRefreshToken = if (refreshToken != null) RequestRefreshToken(refreshToken = refreshToken) else null
        requestRefreshToken?.let {
            presenterScope.launch {
                val result = refreshTokenInteractor(it)
                when (result) {
                    is ApiResult.Success -> handleRefreshToken(result.data)
                    is ApiResult.Error -> handleFailure(result.failure)
                }
            }
        }
    }

    /**
     * Stores the billing date in paymentDate, fills the view text, shows the active view and sets
     * ACTIVE_SUBSCRIPTION buttons, in that order.
     */
    private fun showActiveSubscription(nextBillingDate: String) {
        paymentDate = nextBillingDate
        manageSubscriptionView.setActiveSubscriptionInfo(paymentDate)
        manageSubscriptionView.showActiveSubscriptionView()
        manageSubscriptionView.setSubscriptionButtonsVisibility(ElmetroSubscriptionStatus.ACTIVE_SUBSCRIPTION)
    }

    /**
     * Casts the view to ManageSubscriptionView; passing any other BaseView throws
     * ClassCastException.
     */
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.manageSubscriptionView = view as ManageSubscriptionView
    }

    fun checkSubscriptionState() {
        // The flag is read once here, before the asynchronous fetch, so the callbacks use the
        // value from call time.
        val isG1Trial = FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_FREE_TRIAL)

        RevenueCatSubscription.fetchCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                // Only an active entitlement under ELMETRO_ENTITLEMENT_ID counts. Inactive or
                // differently keyed ones mean no subscription.
                val elmetroEntitlement = customerInfo.entitlements.active[ELMETRO_ENTITLEMENT_ID]
                if (elmetroEntitlement == null) {
                    handleNoSubscription(isG1Trial)
                    return
                }
                // willRenew separates auto-renewing entitlements, which get the active view, from
                // ones that lapse at expiry.
                if (elmetroEntitlement.willRenew) {
                    handleActiveSubscription(elmetroEntitlement)
                } else {
                    handleNonRenewingSubscription(elmetroEntitlement, isG1Trial)
                }
            }

            // Errors are sent to analytics through logSubscriptionError.
            override fun onError(error: PurchasesError) {
                logSubscriptionError(error)
            }
        })
    }

    /**
     * Shows loading, waits 5000 ms (5 seconds) on the main dispatcher, then starts the token
     * refresh; hideLoading follows in handleRefreshToken on success.
     */
    fun refreshTokenWithDelay() {
        manageSubscriptionView.showLoading()
        CoroutineScope(Dispatchers.Main).launch {
            delay(5000L)
            refreshToken()
        }
    }
}
