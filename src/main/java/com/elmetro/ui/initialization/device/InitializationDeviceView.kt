/*
 * Callbacks through which a presenter drives the device setup screen: four states each for cuff
 * and pod, a low-battery alert, the continue control, and three navigation targets.
 */
package com.elmetro.ui.initialization.device

import java.io.File

interface InitializationDeviceView {

    fun showCuffConnecting()

    fun showCuffConnected(batteryLevel: Int, fwRevision: String, serialNumber: String)

    fun showCuffDisconnected()

    fun showCuffUnpaired()

    fun showPodConnecting()

    fun showPodConnected(batteryLevel: Int, fwRevision: String, serialNumber: String)

    fun showPodDisconnected()

    fun showPodUnpaired()
    fun showLowBatteryCuffDialog()
    fun openFirmwareUpdateScreen(fileFOTA: File, macAddress: String?)
    fun hideContinue()
    fun showContinue()
    fun openForceCufUpdateScreen()
    fun openPermissionScreen()
}
