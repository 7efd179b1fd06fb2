package com.elmetro.tracking

/**
 * Builds the server_error_reason value of the pod pairing events: which backend call failed, with
 * what status code and message.
 */
object AKTParameterPodPairingServerErrorReason {
    fun serverConnectionError(statusCode: String, message: String, endpoint: String): String =
        "endpoint: $endpoint, status_code: $statusCode, message: $message"
}
