/*
 * Immutable record tying a raw data path to device details, user hash and sync time.
 */
package com.elmetro.domain.model

class RawData(
    val id: Long,
    val usernameHash: String,
    val serialNumber: String,
    val firmwareRevision: String,
    val manufacturerName: String,
    val syncTimestamp: Long,
    val rawDataPath: String,
    val type: String?
)
