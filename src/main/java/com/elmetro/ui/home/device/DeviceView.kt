/*
 * Contract for the device screen: its caller pushes pod and cuff connection states with their view
 * data, connection details and battery indicators, and asks it to show problem dialogs, request
 * location and Bluetooth permissions, or open follow-up screens such as tutorial, initialization
 * and firmware update. setPodState and setCuffState default their view data to freshly built empty
 * instances, so callers that only change state can pass the state alone.
 */
package com.elmetro.ui.home.device

import com.elmetro.domain.constants.Constants
import com.elmetro.domain.model.Session
import com.elmetro.ui.home.device.components.CuffViewData
import com.elmetro.ui.home.device.components.PodViewData
import java.io.File

interface DeviceView {
    fun setPodState(
        state: DeviceState,
        podViewData: PodViewData = PodViewData(),
        forceUpdate: Boolean = false
    )

    fun setCuffState(state: DeviceState, cuffViewData: CuffViewData = CuffViewData())
    fun showCuffConnected(batteryLevel: Int, fwRevision: String, serialNumber: String)
    fun showPodConnected(batteryLevel: Int, fwRevision: String, serialNumber: String)
    fun showBraceletConnectionProblemDialog()
    fun showCuffConnectionProblemDialog()
    fun askForLocationPermission()
    fun askForLocationTurnOn()
    fun askForBlePermission()
    fun openPermissionsScreen()
    fun openTutorialInitializationScreen()
    fun startInitialization(session: Session)
    fun showPodNotReadyForInitDialog()
    fun openOnDemandMeasurementSecondStep()
    fun openFirmwareUpdateScreen(fileFOTA: File, macAddress: String?)
    fun showNoBatteryIndicator()
    fun showOrangeBatteryIndicator()
    fun showRedBatteryIndicator()
    fun isDataOnRefreshEnabled(): Constants.PeriodScreenDataRefresh
    fun showUiBasedOnFlags()
    fun openForceCufUpdateScreen()
    fun showLowBatteryCuffDialog()
    fun showRestartInitialization(show: Boolean)
}
