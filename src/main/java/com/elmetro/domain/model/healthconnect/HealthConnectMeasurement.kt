package com.elmetro.domain.model.healthconnect

import unnamed.BloodPressureKey
import unnamed.HeartRateKey

/**
 * Both records are required and non-null, so each measurement has both.
 */
data class HealthConnectMeasurement(val bloodPressureRecord: BloodPressureKey, val heartRateRecord: HeartRateKey)
