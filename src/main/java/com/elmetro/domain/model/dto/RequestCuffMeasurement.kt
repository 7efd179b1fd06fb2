package com.elmetro.domain.model.dto

/**
 * Data class representing a request for a cuff measurement.
 *
 * @property date The timestamp of the measurement.
 * @property sys The systolic blood pressure value.
 * @property dia The diastolic blood pressure value.
 * @property hr The heart rate value.
 * @constructor Creates a RequestCuffMeasurement object with the given parameters.
 */
class RequestCuffMeasurement(val date: Long, val sys: Int, val dia: Int, val hr: Int)
