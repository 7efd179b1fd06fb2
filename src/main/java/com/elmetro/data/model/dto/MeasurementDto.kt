/*
 * Carries one blood pressure reading plus its heart rate, tag flags and min, max and count
 * aggregates, with Gson reading the JSON "_id" key into time as epoch milliseconds. toMeasurement
 * copies all fields into the domain Measurement. toHealthConnectMeasurement builds a blood
 * pressure record and a heart rate record. Both records share one instant, zone offset and
 * metadata.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.healthconnect.HealthConnectMeasurement

import com.google.gson.annotations.SerializedName

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Pressure

class MeasurementDto {
    /**
     * Holds epoch milliseconds and may be null; toHealthConnectMeasurement falls back to the
     * current time when it is null.
     */
    @SerializedName("_id")
    var time: Long? = null
    var sys: Int = 0
    var dia: Int = 0
    var hr: Int = 0
    var inaccurate: Boolean = false
    var bedTime: Boolean = false
    var wakeUpTime: Boolean = false
    var dayNightTag: String? = null
    var maxSys: Int = 0
    var minSys: Int = 0
    var maxDia: Int = 0
    var minDia: Int = 0
    var maxHr: Int = 0
    var minHr: Int = 0
    var count: Int = 0

    // Function to convert MeasurementDto to HealthConnectMeasurement
    fun toHealthConnectMeasurement(userId: String): HealthConnectMeasurement {
        // Convert the _id (time in milliseconds) to a LocalDateTime, handling nullability
        val timeEntered = time?.let {
            // Only the local calendar date of this value survives, because the next step sets the
            // clock to noon; for example, a reading at 23:40 local time becomes 12:00 on that same
            // local date.
            Instant.ofEpochMilli(it)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
        } ?: LocalDateTime.now() // Fallback to current time if time is null

        // Ensure the LocalDateTime has a time of 12:00 PM (12 hours)
        val timeEnteredAt12h =
            timeEntered.withHour(12).withMinute(0).withSecond(0).withNano(0)

        // Calculate the zoneOffset based on the updated timeEnteredAt12h
        val zoneOffset =
            ZoneId.systemDefault().rules.getOffset(timeEnteredAt12h.atZone(ZoneId.systemDefault()).toInstant())

        // Get the instant representation
        val instant = timeEnteredAt12h.atZone(ZoneId.systemDefault()).toInstant()

        // Create the Health Connect records
        val metadata = Metadata.unknownRecordingMethod(time.toString(), Instant.now().toEpochMilli() + (time ?: 0L), Device(Device.TYPE_UNKNOWN))
        // Both records reuse the same metadata, whose id is time as text ("null" when time is
        // null). The sys and dia Ints become mmHg pressures, so 120 becomes 120.0 mmHg.
        val bpRecord = BloodPressureRecord(
            instant,
            zoneOffset,
            metadata,
            Pressure.millimetersOfMercury(sys.toDouble()),
            Pressure.millimetersOfMercury(dia.toDouble())
        )

        // Start and end are the same instant, so the series covers zero duration and holds exactly
        // one sample: hr as beats per minute at that instant.
        val heartRateRecord = HeartRateRecord(
            instant,
            zoneOffset,
            instant,
            zoneOffset,
            listOf(HeartRateRecord.Sample(instant, hr.toLong())),
            metadata
        )


        return HealthConnectMeasurement(bpRecord, heartRateRecord)
    }

    /**
     * A field-for-field copy in which time stays raw epoch milliseconds, possibly null, with no
     * date conversion.
     */
    fun toMeasurement(): Measurement {
        return Measurement(
            sys = sys,
            dia = dia,
            hr = hr,
            inaccurate = inaccurate,
            dayNightTag = dayNightTag,
            bedTime = bedTime,
            wakeUpTime = wakeUpTime,
            maxSys = maxSys,
            minSys = minSys,
            maxDia = maxDia,
            minDia = minDia,
            count = count,
            minHr = minHr,
            maxHr = maxHr,
            time = time
        )
    }
}
