/*
 * Holds one blood-pressure reading as a pair of integers, sys and dia.
 */
package com.elmetro.chart.model

data class BPMeasurement(
    val sys: Int,
    val dia: Int
)
