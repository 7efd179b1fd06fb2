/*
 * Holds averaged sys, dia and hr values as doubles, with an optional Date.
 */
package com.elmetro.domain.model

import java.util.Date

data class MeasurementAverage(
    var sys: Double = 0.toDouble(),
    var dia: Double = 0.toDouble(),
    var hr: Double = 0.toDouble(),
    var time: Date? = null
)
