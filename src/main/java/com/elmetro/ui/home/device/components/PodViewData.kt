/*
 * Holds pod card data; defaults give battery 0 and empty strings.
 */
package com.elmetro.ui.home.device.components

data class PodViewData(
    var batteryLevel: Int = 0,
    var fwRevision: String = "",
    var serialNumber: String = ""
)
