/*
 * Mutable holder for a cuff's battery level, firmware revision and serial number.
 */
package com.elmetro.ui.home.device.components

data class CuffViewData(
    var batteryLevel: Int = 0,
    var fwRevision: String = "",
    var serialNumber: String = "",
)
