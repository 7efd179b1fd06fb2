/*
 * Passes each scan failure on to CuffBleImpl.onScanFailure.
 */
package com.elmetro.ble.cuff

internal class ScanFailureCallback(private val receiver: CuffBleImpl) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.onScanFailure(throwable)
    }
}
