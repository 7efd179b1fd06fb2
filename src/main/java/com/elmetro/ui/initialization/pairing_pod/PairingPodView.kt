/*
 * Contract the presenter uses to drive the pod pairing screen: state methods choose the visible
 * panel, show methods fill in pod details, and open methods navigate away.
 */
package com.elmetro.ui.initialization.pairing_pod

import java.io.File

interface PairingPodView {
    fun openTutorialPairingCuffScreen()

    fun openInitializationDeviceScreen()

    fun openPermissionScreen()

    fun openHomeScreen()

    fun showScanFailureView(failureMessage: String)

    fun showSerialNumber(serialNumber: String)

    fun showBatteryLevel(batteryLevel: String)

    fun showFwRevision(fwRevision: String)

    fun showPairingDialogErrorMessage(message: String)

    fun showPairingInProgress()

    fun showPairingSuccess()

    fun showPairingFailure(failureMessage: String)

    fun showReconnectionFailure()

    /**
     * The only navigation that carries data: the update file is required, while the address and
     * revision may be null.
     */
    fun openFirmwareUpdateScreen(
        fileFOTA: File,
        macAddress: String?,
        firmwareRevision: String?,
    )
}
