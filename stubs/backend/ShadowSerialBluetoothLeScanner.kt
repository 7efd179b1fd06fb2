// Stand-in for a difference of the host, not for a library: on a phone each app's scans start and stop through the
// system's Bluetooth service, one call at a time, while Robolectric's scanner keeps its scans and advertising devices
// in plain collections that the app's two BLE clients (the pod's and the cuff's, each on a thread of its own) and the
// stand-in devices would change at once, losing a scan or a result. This shadow takes those calls one at a time;
// robolectric.properties loads it for every run here.
package com.elmetro.stubs.backend

import android.app.PendingIntent
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothLeScanner

@Implements(BluetoothLeScanner::class)
class ShadowSerialBluetoothLeScanner : ShadowBluetoothLeScanner() {
    @Synchronized @Implementation
    override fun startScan(filters: List<ScanFilter>?, settings: ScanSettings?, callback: ScanCallback) = super.startScan(filters, settings, callback)

    @Synchronized @Implementation
    override fun startScan(filters: List<ScanFilter>?, settings: ScanSettings?, callbackIntent: PendingIntent): Int =
        super.startScan(filters, settings, callbackIntent)

    @Synchronized @Implementation
    override fun stopScan(callback: ScanCallback) = super.stopScan(callback)

    @Synchronized @Implementation
    override fun stopScan(callbackIntent: PendingIntent) = super.stopScan(callbackIntent)

    @Synchronized
    override fun getActiveScans(): List<ScanParams> = ArrayList(super.getActiveScans())

    @Synchronized
    override fun addScanResult(scanResult: ScanResult) = super.addScanResult(scanResult)
}
