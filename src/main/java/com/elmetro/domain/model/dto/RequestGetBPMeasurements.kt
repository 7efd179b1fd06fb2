package com.elmetro.domain.model.dto

/**
 * Request to get blood pressure measurements
 *
 * @param fromDate The start date of the request
 * @param toDate The end date of the request
 * @param page The page number of the request
 * @param size The size of the page
 * @param measurementType The type of measurement
 *
 */
class RequestGetBPMeasurements(
    val fromDate: String? = null,
    val toDate: String? = null,
    val page: Int = 0,
    val size: Int = 20,
    val measurementType: String? = null
)
