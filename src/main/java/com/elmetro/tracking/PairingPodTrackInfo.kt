/*
 * Describes one pod pairing attempt and reports it to analytics as a failure or success event,
 * with both sharing one JSON payload built from the non-empty fields.
 */
package com.elmetro.tracking

import com.elmetro.ElmetroApplication
import com.elmetro.ui.util.formatTimeForSegment
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

data class PairingPodTrackInfo(
    val serverStatus: String = "",
    val bluetoothStatus: String = "",
    val bluetoothErrorReason: String = "",
    val serverErrorReason: String = "",
    val isOnReconnect: Boolean = false,
    val funcName: String = "",
) {
    /**
     * Always adds the current time, but adds string fields only when non-empty and the reconnect
     * flag only when true, so PairingPodTrackInfo(serverStatus = "ok") sends just time and
     * server_status.
     */
    private fun toJson(): JsonObject = buildJsonObject {
            put("time", formatTimeForSegment())
            if (serverStatus.isNotEmpty()) put("server_status", serverStatus)
            if (bluetoothStatus.isNotEmpty()) put("bluetooth_status", bluetoothStatus)
            if (bluetoothErrorReason.isNotEmpty()) put("bluetooth_error_reason", bluetoothErrorReason)
            if (serverErrorReason.isNotEmpty()) put("server_error_reason", serverErrorReason)
            if (isOnReconnect) put("isFromOnReconnectPod", isOnReconnect)
            if (funcName.isNotEmpty()) put("funcName", funcName)
    }

    /**
     * Each send builds a fresh payload, so the time field reflects the moment of sending.
     */
    fun sendErrorData() {
        ElmetroApplication.instance.analytics.track(
            "Pod Pairing Error",
            properties = toJson()
        )
    }

    fun sendSuccessData() {
        ElmetroApplication.instance.analytics.track(
            "Pod Pairing Successful",
            properties = toJson()
        )
    }
}
