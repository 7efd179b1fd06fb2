/*
 * Contract for a cuff BLE link covering pairing, reconnecting, device info and battery reads,
 * measurements and firmware updates. Operations that produce a result deliver it through a
 * BleCallback typed by that result; readDeviceInfo and readBatteryLevel take no callback, and
 * getCufDeviceInfo returns a nullable DeviceInfo.
 */
package com.elmetro.domain.ble

import com.elmetro.aktiiacuff.model.DeviceInfo
import com.elmetro.domain.model.PairCuffInfo
import com.elmetro.domain.model.dto.RequestInitialization

interface CuffBle {
    fun pair(bleCallback: BleCallback<PairCuffInfo>)
    fun readDeviceInfo()
    fun removeBond(macAddress: String): Boolean
    fun disconnect()
    fun getCufDeviceInfo(): DeviceInfo?
    fun readBatteryLevel()
    fun stopMeasurement()
    fun isConnected(): Boolean
    fun forceFirmwareUpdate(bleCallback: BleCallback<String>)
    fun connectAfterFwUpdate(macAddress: String, advertisingName: String, bleCallback: BleCallback<PairCuffInfo>)
    fun connectAndReadBatteryLevelAndDeviceInfo(
        macAddress: String,
        advertisingName: String,
        bleCallback: BleCallback<PairCuffInfo>,
    )

    fun startMeasurement(bleCallback: BleCallback<RequestInitialization>)
    fun startMeasurementOnDemand(bleCallback: BleCallback<RequestInitialization>)
    fun writeFotaCommand(bleCallback: BleCallback<String>)
}
