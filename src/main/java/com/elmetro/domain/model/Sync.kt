/*
 * Device sync payload holding identity, battery and progress figures, with raw data as an optional
 * OkHttp request body and an optional file.
 */
package com.elmetro.domain.model

import java.io.File

import okhttp3.RequestBody

class Sync(
    val serialNumber: String,
    val firmwareRevision: String,
    val manufacturerName: String,
    val batteryLevel: Int,

    val rawData: RequestBody?,

    val rawDataFile: File?,

    val progress: Int,
    val numberOfFrames: Int,
    val type: String? = null
)
