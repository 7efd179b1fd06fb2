/*
 * These are the presenter's callbacks: redraw for feature flags, and dismiss the subscription
 * dialog.
 */
package com.elmetro.ui.bloodPressure.main

interface BloodPressureMainView {
    fun showUiBasedOnFlags()
    fun dismissSubscriptionDialog()
}
