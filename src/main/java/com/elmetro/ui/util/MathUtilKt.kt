/*
 * Averages a list of cuff blood-pressure readings into one reading stamped with the current time.
 */
@file:JvmName("MathUtilKt")

package com.elmetro.ui.util

import com.elmetro.domain.model.dto.RequestCuffMeasurement

fun cuffMeasurementsAverage(list: ArrayList<RequestCuffMeasurement>): RequestCuffMeasurement {
    if (list.isEmpty())
        // An empty list yields an all-zero reading, timestamp included, which also avoids dividing
        // by zero.
        return RequestCuffMeasurement(0, 0, 0, 0)
    var sysInt = 0
    var diaInt = 0
    var pulseInt = 0

    list.forEach { item ->
        sysInt += item.sys
        diaInt += item.dia
        pulseInt += item.hr
    }

    // Integer division truncates, so sys values of 120 and 125 sum to 245 and average to 122.
    sysInt /= list.size
    diaInt /= list.size
    pulseInt /= list.size

    return RequestCuffMeasurement(System.currentTimeMillis(), sysInt, diaInt, pulseInt)
}
