/*
 * Device identity for a sync upload URL request; syncTime defaults to construction time in epoch
 * milliseconds.
 */
package com.elmetro.domain.model.dto

const val TYPE_CONTEXTUALISATION = "CONTEXTUALIZATION"

class RequestSyncUploadUrl(
    val serialNumber: String,
    val firmwareRevision: String,
    val manufacturerName: String,
    val syncTime: Long = System.currentTimeMillis(),
    val type: String? = null
)
