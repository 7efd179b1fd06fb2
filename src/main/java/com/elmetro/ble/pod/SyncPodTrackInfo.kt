/*
 * Process-wide mutable holder for a pod function name and an error description; reset empties
 * both.
 */
package com.elmetro.ble.pod

object SyncPodTrackInfo {
    var podBleFunctionName = ""
    var errorDescriptionFromPodBleFunction = ""


    fun reset() {
        podBleFunctionName = ""
        errorDescriptionFromPodBleFunction = ""
    }
}
