/*
 * Callbacks the presenter uses: classification screen, flag-based re-render, dialog dismissal.
 */
package com.elmetro.ui.heart_rate.main

interface HeartRateDetailsView {
    fun showClassificationScreen()
    fun showUiBasedOnFlags()
    fun dismissSubscriptionDialog()
}
