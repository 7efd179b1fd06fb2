/*
 * Pairs a Health Connect BloodPressureRecord with a HeartRateRecord as one immutable value; both
 * are required, non-null constructor parameters.
 */
package com.elmetro.domain.model.healthconnect

import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.HeartRateRecord

data class HealthConnectMeasurement(val bloodPressureRecord: BloodPressureRecord, val heartRateRecord: HeartRateRecord)
