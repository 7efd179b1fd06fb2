/*
 * Callbacks the first-measurement presenter uses to drive navigation, the paywall and loading.
 */
package com.elmetro.ui.goals.firstmeasurement

interface FirstMeasurementView {
	fun openHomeScreen()
	fun startSubscriptionActivity()
	fun showSubscriptionLoading()
	fun hideSubscriptionLoading()
}
