/*
 * Turns a RevenueCat PurchasesError into an AKTSubscriptionError for display. Seven known error
 * codes map to localized title and message strings read from the given context. Any other code
 * falls back to the raw enum name and the code's description, so every error still yields a title
 * and message.
 */
@file:JvmName("ElmetroSubscriptionDialogKt")

package com.elmetro.ui.subsription

import android.content.Context
import com.elmetro.translations.R
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode

fun PurchasesError.toAKTSubscriptionError(context: Context): AKTSubscriptionError {
    // These fallbacks come from the error code, not from the error's own message, so two errors
    // with the same code read the same.
    val defaultTitle = this.code.name
    val defaultMessage = this.code.description


    // Each branch builds a title-to-message Pair, which is destructured into the two values.
    val (title, message) = when (this.code) {
        PurchasesErrorCode.PurchaseCancelledError -> {
            context.getString(R.string.Subscription_Error_purchase_cancelled_title) to context.getString(
                R.string.Subscription_Error_purchase_cancelled_text
            )
        }

        PurchasesErrorCode.NetworkError -> {
            context.getString(R.string.Subscription_Error_network_title) to context.getString(R.string.Subscription_Error_network_text)
        }

        PurchasesErrorCode.PurchaseInvalidError -> {
            context.getString(R.string.Subscription_Error_purchase_failed_title) to context.getString(
                R.string.Subscription_Error_purchase_failed_text
            )
        }

        PurchasesErrorCode.ProductNotAvailableForPurchaseError -> {
            context.getString(R.string.Subscription_Error_purchase_unavailable_title) to context.getString(
                R.string.Subscription_Error_purchase_unavailable_text
            )
        }

        PurchasesErrorCode.PaymentPendingError -> {
            context.getString(R.string.Subscription_Error_purchase_pending_title) to context.getString(
                R.string.Subscription_Error_purchase_pending_text
            )
        }

        PurchasesErrorCode.ProductAlreadyPurchasedError -> {
            context.getString(R.string.Subscription_Error_subscription_active_title) to context.getString(
                R.string.Subscription_Error_subscription_active_text
            )
        }

        PurchasesErrorCode.StoreProblemError -> {
            context.getString(R.string.Subscription_Error_store_issue_title) to context.getString(
                R.string.Subscription_Error_store_issue_text
            )
        }

        else -> {
            // For an unlisted code the title is the enum constant's name, which is not localized
            // and is shown to the user as is.
            defaultTitle to defaultMessage
        }
    }

    return AKTSubscriptionError(title, message)
}
