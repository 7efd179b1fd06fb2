/*
 * Function object that forwards each scan result to CuffBleImpl.onScanResultFota.
 */
package com.elmetro.ble.cuff

import com.polidea.rxandroidble2.scan.ScanResult

internal class FotaScanResultCallback(private val receiver: CuffBleImpl ) : (ScanResult) -> Unit {
    override fun invoke(scanResult: ScanResult) {
        receiver.onScanResultFota(scanResult)
    }

}
