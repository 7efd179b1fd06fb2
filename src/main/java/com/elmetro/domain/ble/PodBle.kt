/*
 * Contract for a pod BLE link, split into connection management and in-session measurement.
 * Connect calls report through a BleCallback for PairPodInfo or Sync, and that callback is
 * nullable in connectAndReadDeviceInfoBattery and connectAndReadDeviceInfoBatteryAndSync. The DFU
 * flag is both read and set here, pair checks the bracelet advertising name by default, and
 * disconnect defaults stopAutoConnect to false.
 */
package com.elmetro.domain.ble

import com.elmetro.aktiiacuff.model.DeviceInfo
import com.elmetro.domain.model.PairPodInfo
import com.elmetro.domain.model.Sync
import com.elmetro.domain.model.dto.RequestInitialization

interface PodBle {
    // Connect
    fun pair(
        userNameHash: String?,
        advertisingName: String?,
        bleCallback: BleCallback<PairPodInfo>,
        checkBraceletAdvertisingName: Boolean = true
    )
    fun isConnected(): Boolean
    fun connectAndReadDeviceInfoBattery(
        macAddress: String,
        advertisingName: String,
        userNameHash: String?,
        bleCallback: BleCallback<PairPodInfo>?
    )
    fun connectAndReadDeviceInfoBatteryAndSync(
        macAddress: String,
        advertisingName: String,
        userNameHash: String?,
        bleCallbackSync: BleCallback<Sync>?
    )
    fun resetBleCallBack()
    fun scanAndVerify(bleCallback: BleCallback<String>)
    fun isDfuInProgress(): Boolean
    fun setDfuInProgress(dfuInProgress: Boolean)
    fun invalidateGattCache()
    fun confirmRawDataPersisted(type: String?, persisted: Boolean)
    fun isBleDeviceReady(): Boolean

    // In session
    fun triggerInitializationFirstPart(bleCallback: BleCallback<RequestInitialization>)
    /**
     * Exposed apart from triggerInitializationFirstPart, and nothing in this interface enforces
     * calling the two parts in order.
     */
    fun triggerInitializationSecondPart(bleCallback: BleCallback<RequestInitialization>)
    fun stopMeasurements()
    fun getPodDeviceInfo(): DeviceInfo?
    fun stopAutoconnect()
    fun removeBond(macAddress: String): Boolean
    fun isPodBonded(): Boolean
    fun disconnect(stopAutoConnect: Boolean = false)
    fun isPodBondedBeforeConnection(macAddress: String): Boolean
}
