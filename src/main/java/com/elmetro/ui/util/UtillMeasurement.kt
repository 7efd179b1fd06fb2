/*
 * Supports weight and height pickers: it turns values into picker integers, gives min and max
 * bounds per measurement system, and converts kg to lbs and cm to feet plus inches. The constants
 * at the end feed weightRange and heightRange.
 */
package com.elmetro.ui.util

import kotlin.math.roundToInt

/**
 * Applique le formatage adapté au picker de poids
 */
fun Double.formatForWeightPicker(system: AKTMeasurementSystem): Int {
    // Metric truncates and imperial rounds: 72.6 gives 72 in METRIC but 73 in IMPERIAL.
    return when (system) {
        AKTMeasurementSystem.METRIC -> this.toInt()
        AKTMeasurementSystem.IMPERIAL -> this.roundToInt()
    }
}

/**
 * First decimal digit for the picker: 72.46 gives 5; 72.96 gives 9, as the digit is capped at 9.
 */
fun Double.formatGramsForPicker(): Int {
    val decimal = this - this.toInt()
    return (decimal * 10).roundToInt().coerceAtMost(9)
}

/**
 * Ranges centralisés
 */
fun weightRange(system: AKTMeasurementSystem): Pair<Int, Int> = when (system) {
    AKTMeasurementSystem.METRIC   -> WEIGHT_MIN_KG to WEIGHT_MAX_KG
    AKTMeasurementSystem.IMPERIAL -> WEIGHT_MIN_IMPERIAL to WEIGHT_MAX_IMPERIAL
}

fun heightRange(system: AKTMeasurementSystem): Pair<Int, Int> = when (system) {
    AKTMeasurementSystem.METRIC   -> HEIGHT_MIN_CM to HEIGHT_MAX_CM
    AKTMeasurementSystem.IMPERIAL -> HEIGHT_MIN_IMPERIAL to HEIGHT_MAX_IMPERIAL
}

// Converts weight in kilograms to weight in pounds
fun Double.kgToLbs() = this * 2.20462
fun Double.lbsToKg() = this * 0.45359237

fun Double.cmToFeet() = if (this == 0.0) 0.0 else (this / 2.54 / 12.0)
fun Double.cmToInches() = if (this == 0.0) 0.0 else (this / 2.54) % 12
/**
 * first is feet, truncated to whole feet, and second is inches: 5.0 to 11.0 gives 180.34 cm.
 */
fun Pair<Double, Double>.toCm() = (first.toInt() * 12 + second) * 2.54

const val WEIGHT_MIN_IMPERIAL = 88
const val WEIGHT_MAX_IMPERIAL = 663
const val WEIGHT_MIN_KG = 40
const val WEIGHT_MAX_KG = 300

const val WEIGHT_MIN_IMPERIAL_CHECK = 89
const val WEIGHT_MAX_IMPERIAL_CHECK = 661

const val HEIGHT_MIN_CM = 130
const val HEIGHT_MAX_CM = 250

/**
 * heightRange returns only the feet bounds 4 and 8; the _INCH constants beside them are not part
 * of that pair.
 */
const val HEIGHT_MIN_IMPERIAL = 4
const val HEIGHT_MIN_IMPERIAL_INCH = 4

const val HEIGHT_MAX_IMPERIAL = 8
const val HEIGHT_MAX_IMPERIAL_INCH = 2
