package com.elmetro.ble.pod

import java.util.UUID

/**
 * Standard Bluetooth SIG service the pod's device information is read from.
 */
object BleServiceUuids {
    val DEVICE_INFORMATION_SERVICE: UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
}
