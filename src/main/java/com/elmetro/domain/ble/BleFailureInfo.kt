/*
 * Mutable BLE failure record; statusCode defaults to -1 when no code is given.
 */
package com.elmetro.domain.ble

class BleFailureInfo(
    var bleCharacteristic: BleCharacteristic?,
    var statusCode: Int = -1,
    var errorMessage: String? = null
)
