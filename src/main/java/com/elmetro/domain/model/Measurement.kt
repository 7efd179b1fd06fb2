/*
 * Holds one reading's sys, dia and hr values, with its optional time, status flags, min/max
 * ranges, a count and a gaps reason.
 */
package com.elmetro.domain.model

/**
 * Every field is mutable and has a default, so an empty instance can be built; normalBPPercentage
 * starts at -1.0, not null.
 */
data class Measurement (
        var sys: Int = 0,
        var dia: Int = 0,
        var hr: Int = 0,
        var time: Long? = null,
        var inaccurate: Boolean = false,
        var dayNightTag: String? = null,
        var bedTime: Boolean = false,
        var wakeUpTime: Boolean = false,
        var maxSys: Int = 0,
        var minSys: Int = 0,
        var maxDia: Int = 0,
        var minDia: Int = 0,
        var count: Int = 0,
        var minHr: Int = 0,
        var maxHr: Int = 0,
        var normalBPPercentage: Double? = -1.0,
        var gapsReason: GapsReason? = null
)
