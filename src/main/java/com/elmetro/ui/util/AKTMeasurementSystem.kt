/*
 * Pairs each unit system with a display name stored as a plain string.
 */
package com.elmetro.ui.util

enum class AKTMeasurementSystem(val systemName: String) {
    METRIC("Metric"),
    IMPERIAL("Imperial")
}
