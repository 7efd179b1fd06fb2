/*
 * Contract the presenter uses to drive the cuff pairing screen: navigation to the following
 * screens, the firmware update hand-off, device details, and one show method per screen state.
 */
package com.elmetro.ui.initialization.pairing_cuff

import java.io.File

interface PairingCuffView {

    /**
     * macAddress may be null and is passed on unchanged.
     */
    fun openFirmwareUpdateScreen(fileFOTA: File, macAddress: String?)

    fun openHomeScreen()

    fun openInitializationDeviceScreen()

    fun openPermissionScreen()

    fun openSettingUpBraceletActivity()

    fun showBatteryLevelSerialNumberAndFwRevision(
        batteryLevel: String,
        fwRevision: String,
        serialNumber: String
    )

    fun showLowBatteryCuffDialog()

    fun showPairingFailure(failureMessage: String)

    fun showPairingFailureCufDfuMode()

    fun showPairingInProgress()

    fun showPairingSuccess()

    fun showReconnectionFailure()

    fun showScanFailure(failureMessage: String)
}
