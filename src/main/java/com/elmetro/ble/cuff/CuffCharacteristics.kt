package com.elmetro.ble.cuff

import java.util.UUID

/**
 * Standard Bluetooth SIG characteristics the cuff is read through: the Device Information Service
 * strings and the Battery Level.
 */
object CuffCharacteristics {
    val DEVICE_INFO_FIRMWARE: UUID = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb")
    val DEVICE_INFO_MANUFACTURER: UUID = UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb")
    val DEVICE_INFO_MODEL: UUID = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb")
    val DEVICE_INFO_SOFTWARE_REVISION: UUID = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb")
    val DEVICE_INFO_SERIAL_NUMBER: UUID = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb")
    val BATTERY_LEVEL: UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
}
