/*
 * Singleton record of the last failing pod BLE call and its error text; reset blanks both.
 */
package com.elmetro.ble.pod

object CtxSyncPodTrackInfo {
    fun reset() {
        podBleFunctionName = ""
        errorDescriptionFromPodBleFunction = ""
    }
    var podBleFunctionName : String = ""
    var errorDescriptionFromPodBleFunction: String = ""
}
