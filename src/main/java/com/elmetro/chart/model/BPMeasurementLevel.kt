/*
 * One classification band: values in [from, to) map to bpLevel, which stays mutable.
 */
package com.elmetro.chart.model

data class BPMeasurementLevel(
    val from: Int,
    val to: Int,
    var bpLevel: BPLevel,
)
