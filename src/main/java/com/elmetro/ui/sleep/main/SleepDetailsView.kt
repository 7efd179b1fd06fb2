/*
 * Screen callbacks the presenter uses: dismiss dialog, open classification, apply flags.
 */
package com.elmetro.ui.sleep.main

interface SleepDetailsView {
    fun dismissSubscriptionDialog()
    fun showClassificationScreen()
    fun showUiBasedOnFlags()
}
