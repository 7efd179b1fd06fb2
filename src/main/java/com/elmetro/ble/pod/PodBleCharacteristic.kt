/*
 * Collects the GATT service and characteristic UUIDs and control-point opcodes used to talk to the
 * pod, along with a check for whether the pod is bonded. Standard device-information, battery and
 * current-time entries are aliases of the shared BleServiceUuids and BleCharacteristicUuids
 * values. Pod-specific entries are parsed from literal strings. isBonded reads the adapter's
 * bonded set on each call, so it reflects pairing done elsewhere.
 */
package com.elmetro.ble.pod

import android.bluetooth.BluetoothAdapter

import java.util.UUID


/**
 * Function to check if a device is paired with a Pod
 *
 * @param macAddress Mac address of the device to pair
 * @return status true if paired
 */
fun isBonded(macAddress: String): Boolean {
    // An exception, such as a missing Bluetooth permission, returns false, as do a missing adapter
    // and a missing bonded set.
    return try {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        val bondedDevices = adapter.bondedDevices ?: return false
        for (device in bondedDevices) {
            // compareTo == 0 is an exact, case-sensitive match, so macAddress must match the
            // adapter's text exactly.
            if (device.address.compareTo(macAddress) == 0) return true
        }
        false
    } catch (e: Exception) {
        false
    }
}

val TOKEN_AUTHORIZATION_SERVICE: UUID = UUID.fromString("3a350001-e7cc-4d7f-9683-ed4cb1001cd1")
val TOKEN_AUTHORIZATION: UUID = UUID.fromString("3a350002-e7cc-4d7f-9683-ed4cb1001cd1")
val DEVICE_INFORMATION_SERVICE = BleServiceUuids.DEVICE_INFORMATION_SERVICE
val MANUFACTURER_NAME_STRING = BleCharacteristicUuids.MANUFACTURER_NAME_STRING
val HARDWARE_REVISION_STRING = BleCharacteristicUuids.HARDWARE_REVISION_STRING
val FIRMWARE_REVISION_STRING = BleCharacteristicUuids.FIRMWARE_REVISION_STRING
val SERIAL_NUMBER_STRING = BleCharacteristicUuids.SERIAL_NUMBER_STRING
val MODEL_NUMBER_STRING = BleCharacteristicUuids.MODEL_NUMBER_STRING
val BATTERY_LEVEL = BleCharacteristicUuids.BATTERY_LEVEL
val STORAGE_LEVEL =  UUID.fromString("a6b41004-003d-4e65-9208-08f4db958863")
val CALIBRATION_1 = UUID.fromString("dd890004-bce5-4d8a-8af8-9b2125d125a5")
val CALIBRATION_2 = UUID.fromString("dd890005-bce5-4d8a-8af8-9b2125d125a5")
val CURRENT_TIME = BleCharacteristicUuids.CURRENT_TIME

val HBS_SERVICE: UUID =  UUID.fromString("a6b41010-003d-4e65-9208-08f4db958863")
val UTILS_CONTROL_POINT: UUID =  UUID.fromString("a6b41030-003d-4e65-9208-08f4db958863")
/**
 * buildUcpSetCurrentTimePacket puts these bytes in front of the time payload. The arrays are
 * mutable and shared, so writing to one changes every later packet.
 */
val UCP_OPCODE_SET_CURRENT_TIME = byteArrayOf(0x02, 0x0)
val UCP_OPCODE_GET_CURRENT_TIME = byteArrayOf(0x02, 0x1)

val RAW_DATA_SERVICE =  UUID.fromString("a6b41001-003d-4e65-9208-08f4db958863")
val RAW_DATA =  UUID.fromString("a6b41002-003d-4e65-9208-08f4db958863")
val NO_OF_FRAMES =  UUID.fromString("a6b41003-003d-4e65-9208-08f4db958863")
val RAW_DATA_CONTROL_POINT =  UUID.fromString("a6b41005-003d-4e65-9208-08f4db958863")

/**
 * Holds the same text as RAW_DATA, but as a compile-time String constant.
 */
const val RAW_DATA_UUID =  "a6b41002-003d-4e65-9208-08f4db958863"
val MEASUREMENT_END_COMMAND = "93ce580dde"
const val OPCODE_NUMBER_OF_FRAMES: Byte = 0x00
const val OPCODE_CONTEXTUALISATION_RAW_DATA: Byte = 0x01
const val OPCODE_DELETE_CONTEXTUALISATION_RAW_DATA: Byte = 0x07
