package com.elmetro.ble.pod

import java.util.UUID

/**
 * Standard Bluetooth SIG characteristics read from the pod: Device Information Service strings,
 * Battery Level and Current Time.
 */
object BleCharacteristicUuids {
    val MANUFACTURER_NAME_STRING: UUID = UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb")
    val HARDWARE_REVISION_STRING: UUID = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb")
    val FIRMWARE_REVISION_STRING: UUID = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb")
    val SERIAL_NUMBER_STRING: UUID = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb")
    val MODEL_NUMBER_STRING: UUID = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb")
    val BATTERY_LEVEL: UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
    val CURRENT_TIME: UUID = UUID.fromString("00002a2b-0000-1000-8000-00805f9b34fb")
}
