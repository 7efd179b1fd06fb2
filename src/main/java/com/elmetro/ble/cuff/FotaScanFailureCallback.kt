/*
 * Passes each scan failure on to CuffBleImpl.onScanFailureFota.
 */
package com.elmetro.ble.cuff

internal class FotaScanFailureCallback(private val receiver: CuffBleImpl) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.onScanFailureFota(throwable)
    }
}
