package com.elmetro.ui.firmware_update

import com.elmetro.ui.base.BaseView

interface FirmwareUpdateView : BaseView {

    fun showPreparing()

    fun showProgress(percent: Int)

    fun showInstalling()

    /**
     * Ends the screen. version is the firmware read back from the device, "" when the update or
     * the reconnection failed, or Constants.BLE.RESCAN when the cuff has to be paired again.
     */
    fun closeWithResult(version: String)
}
