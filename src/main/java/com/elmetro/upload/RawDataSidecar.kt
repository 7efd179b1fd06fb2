package com.elmetro.upload

/**
 * Metadata kept alongside raw sensor data: user hash, pod identity and sync details.
 */
data class RawDataSidecar(
    val usernameHash: String,
    val serialNumber: String,
    val firmwareRevision: String,
    val manufacturerName: String,
    val syncTimestamp: Long,
    val type: String?
)
