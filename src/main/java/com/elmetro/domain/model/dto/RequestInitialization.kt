/*
 * Collects pod raw data and cuff readings for an initialization request, with the pod parts held
 * as OkHttp request bodies.
 */
package com.elmetro.domain.model.dto

import okhttp3.RequestBody

/**
 * Data Transfer Object (DTO) for initialization request.
 */
class RequestInitialization {
    var rawData: RequestBody? = null
    var serialNumberPod: RequestBody? = null
    var manufacturerNamePod: String = ""
    var firmwareRevisionPod: String = ""
    /**
     * Each integer field starts at -1 until it is assigned.
     */
    var attempt = -1
    var sysCuff = -1
    var diaCuff = -1
    var meanCuff = -1
    var hrCuff = -1
    var serialNumberCuff = ""
    var firmwareRevisionCuff = ""
    var batteryLevelCuff = -1
    /**
     * Set once, in epoch milliseconds, when the object is built.
     */
    var syncTime = System.currentTimeMillis()
}
