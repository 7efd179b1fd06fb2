/*
 * Mutable holder of a cuff's device info, battery level, advertising name and MAC address.
 */
package com.elmetro.domain.model

import com.elmetro.aktiiacuff.model.DeviceInfo

class PairCuffInfo(
    var deviceInfo: DeviceInfo,
    var batteryLevel: String,
    var advertisingName: String,
    var macAddress: String

) {
}
