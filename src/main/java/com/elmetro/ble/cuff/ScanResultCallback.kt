/*
 * Function object forwarding each scan result to CuffBleImpl.onScanResult.
 */
package com.elmetro.ble.cuff

import com.polidea.rxandroidble2.scan.ScanResult

internal class ScanResultCallback(private val receiver: CuffBleImpl) : (ScanResult) -> Unit {
    override fun invoke(scanResult: ScanResult) {
        receiver.onScanResult(scanResult)
    }
}
