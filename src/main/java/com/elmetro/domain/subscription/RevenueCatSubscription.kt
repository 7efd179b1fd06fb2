/*
 * Wraps the RevenueCat Purchases SDK singleton for configuration, login, logout, product lookup
 * and customer info fetches. configure must run before the other methods, because they reach the
 * SDK through Purchases.sharedInstance; only logout first checks whether the SDK is configured.
 * observeUser installs a listener whose updates flow through logCustomerInfo. That method
 * publishes whether any entitlement is active into hasActiveSubscription, which other code can
 * subscribe to.
 */
package com.elmetro.domain.subscription

import android.content.Context
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.logInWith
import io.reactivex.subjects.BehaviorSubject

object RevenueCatSubscription {
    const val REVENUE_CAT_TAG = "ElmetroRevenueCat"
    /**
     * Starts at false and replays the latest value to each new subscriber. Only logCustomerInfo
     * pushes new values, so it stays false until observeUser's listener receives customer info.
     */
    val hasActiveSubscription = BehaviorSubject.createDefault(false)

    fun configure(context: Context, webAPIKey: String) {
        // Debug log level is set on the Purchases class before configuration, so it applies to SDK
        // logging from the moment it is configured.
        Purchases.logLevel = LogLevel.DEBUG
        Purchases.configure(
            PurchasesConfiguration.Builder(context, webAPIKey).build()
        )
    }

    fun loginUserToRevenueCat(appUserID: String, onError: (PurchasesError) -> Unit) {
        // The success callback ignores both results, so callers learn only about failures through
        // onError.
        Purchases.sharedInstance.logInWith(appUserID, onError = { onError(it) }, onSuccess = { _, _ -> })

    }
    fun logout(onError: (PurchasesError) -> Unit) {
        // When the SDK was never configured, logout returns without calling onError, so the caller
        // gets no signal at all.
        if(!Purchases.isConfigured) return

        Purchases.sharedInstance.logOut(object: ReceiveCustomerInfoCallback {
            override fun onError(error: PurchasesError) {
                onError(error)
            }

            override fun onReceived(customerInfo: CustomerInfo) {
                customerInfo.toString()
            }

        })
    }

    /**
     * The lookup is asynchronous, so products or an error arrive later through the given callback
     * rather than as a return value.
     */
    fun getProductsInfo(productId: List<String>, callback: GetStoreProductsCallback) {
       return Purchases.sharedInstance.getProducts(productId, callback)
    }

    /**
     * Defaults to FETCH_CURRENT; callers may pass another CacheFetchPolicy to choose whether
     * cached customer info may be used.
     */
    fun fetchCustomerInfo(callback: ReceiveCustomerInfoCallback, cacheFetchPolicy: CacheFetchPolicy = CacheFetchPolicy.FETCH_CURRENT) {
        Purchases.sharedInstance.getCustomerInfo(cacheFetchPolicy,callback)
    }

    fun observeUser() {
        // Assigning the listener replaces any earlier one, so repeated calls to observeUser do not
        // stack listeners.
        Purchases.sharedInstance.updatedCustomerInfoListener =
            object : UpdatedCustomerInfoListener {
                override fun onReceived(customerInfo: CustomerInfo) {
                    logCustomerInfo(customerInfo)
                }
            }
    }

    private fun logCustomerInfo(customerInfo: CustomerInfo) {
        val latestExpirationDate = customerInfo.latestExpirationDate
        val activeSubscriptions = customerInfo.activeSubscriptions.map { productIdentifier ->
            productIdentifier to mapOf(
                "expiresDate" to customerInfo.getExpirationDateForProductId(productIdentifier),
            )
        }
        val activeEntitlements = customerInfo.entitlements.active.map { it.toString() }
        val entitlements = customerInfo.entitlements.all.map { it.toString() }
        val allExpirationDatesByProduct = customerInfo.allExpirationDatesByProduct.map { it.toPair() }
        val allPurchaseDatesByProduct = customerInfo.allPurchaseDatesByProduct.map { it.toPair() }
        val firstSeen = customerInfo.firstSeen
        val originalAppUserId = customerInfo.originalAppUserId
        val managementUrl =customerInfo.managementURL
        val originalPurchaseDate = customerInfo.originalPurchaseDate
        val nonSubscriptionTransactions = customerInfo.nonSubscriptionTransactions
        val requestDate = customerInfo.requestDate
        val schemaVersion = customerInfo.schemaVersion

        // Emits on every update, even when the value is unchanged. For example, one active
        // entitlement emits true, and an empty active set emits false.
        if(activeEntitlements.isNotEmpty()) {
            hasActiveSubscription.onNext(true)
        } else hasActiveSubscription.onNext(false)

        "latestExpirationDate: $latestExpirationDate"
        "activeSubscriptions: $activeSubscriptions"
        "activeEntitlements: $activeEntitlements"
        "entitlements: $entitlements"
        "allExpirationDatesByProduct: $allExpirationDatesByProduct"
        "allPurchaseDatesByProduct: $allPurchaseDatesByProduct"
        "firstSeen: $firstSeen"
        "originalAppUserId: $originalAppUserId"
        "managementURL: $managementUrl"
        "originalPurchaseDate: $originalPurchaseDate"
        "nonSubscriptionTransactions: $nonSubscriptionTransactions"
        "requestDate: $requestDate"
        "schemaVersion: $schemaVersion"
    }
}
