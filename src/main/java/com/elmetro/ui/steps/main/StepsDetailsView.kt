/*
 * Screen actions that the steps detail presenter calls on its bound view.
 */
package com.elmetro.ui.steps.main

interface StepsDetailsView {

    fun showUiBasedOnFlags()

    fun dismissSubscriptionDialog()

    fun showClassificationScreen()
}
