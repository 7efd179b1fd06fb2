package com.elmetro.domain.ble

/**
 * Outcome of one BLE operation on the pod or the cuff. Implementations post every call to the main
 * looper. Only onSuccess and the BleFailureInfo failure must be implemented.
 */
interface BleCallback<T> {
    fun onSuccess(result: T)

    /**
     * failureInfo names the characteristic and status code when they are known.
     */
    fun onFailure(reason: BleFailureReason, failureInfo: BleFailureInfo? = null)

    /**
     * A failure that still carries a partial result, for example a sync that found no data.
     */
    fun onFailure(reason: BleFailureReason, result: T?) {}

    fun onEventForAnalytics(bleEventForAnalytics: BleEventForAnalytics) {}

    fun onConnect() {}

    fun onNotification(bleNotification: BleNotification) {}
}
