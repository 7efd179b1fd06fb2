package com.elmetro.domain.model.dto

/**
 * RequestMeasurements represents a request for measurements.
 *
 */
class RequestMeasurements(val from: String, val to: String, val userId:String = "")
