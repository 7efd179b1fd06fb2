/*
 * Declares what the initialization screen must do: show a counter or step, show subscription
 * loading, and open other screens.
 */
package com.elmetro.ui.initialization.initialization_process

interface InitializationView {
    fun showCounter(count: Int)
    fun showStep(initState: InitializationState)
    fun closeScreen()
    fun openNextScreen()
    fun openHomeScreen()
    fun showSubscriptionLoading()
    fun hideSubscriptionLoading()
    fun startSubscriptionActivity()
    /**
     * Takes the action to run when continue is clicked.
     */
    fun showSetupCompleteBottomSheet(onContinueClick: () -> Unit)

    fun openInitializationDevicesScreen()
    fun openPermissionScreen()

}
