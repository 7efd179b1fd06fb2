/*
 * Holds a colon-separated time string and parses its hour and minute on every read.
 */
package com.elmetro.data.model.dto

data class SyncTimeDTO(var syncTime: String) {
    val hour: Int
        get() = syncTime.split(":")[0].toInt()

    val minute: Int
        get() = syncTime.split(":")[1].toInt()
}
