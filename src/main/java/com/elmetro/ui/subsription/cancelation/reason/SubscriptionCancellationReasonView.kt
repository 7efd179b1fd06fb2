/*
 * Callback the presenter uses to open the Google Play subscription screen.
 */
package com.elmetro.ui.subsription.cancelation.reason

interface SubscriptionCancellationReasonView {
    fun openGooglePlaySubscriptionScreen()
}
