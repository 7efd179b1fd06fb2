/*
 * Callbacks the force-update presenter uses to drive its screen: loader state and opening the
 * update screen.
 */
package com.elmetro.ui.initialization.cuf_force_update

import com.elmetro.ui.base.BaseView
import java.io.File

interface ForceUpdateCufView :BaseView {

    fun showUpdateLoader()

    fun hideUpdateLoader()

    fun openFirmwareUpdateScreen(fileFOTA: File, macAddress: String?)

}
