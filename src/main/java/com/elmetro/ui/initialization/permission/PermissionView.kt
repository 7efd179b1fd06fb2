/*
 * Lists the callbacks PermissionPresenter uses to move to the next screen and to set each
 * readiness indicator and the Continue button.
 */
package com.elmetro.ui.initialization.permission

interface PermissionView {

    fun openInitializationDeviceScreen()

    fun openPairingCuffScreen()

    fun openPairingPodScreen()

    fun showBleDisabled()

    fun showBleEnabled()

    fun showContinueDisabled()

    fun showContinueEnabled()

    fun showLocationDisabled()

    fun showLocationEnabled()

    fun showWifiDisabled()

    fun showWifiEnabled()
}
