/*
 * Holds one calibration's sys and dia readings; either may be null.
 */
package com.elmetro.ui.custom_component.calibrationresults

data class CalibrationReading(
    val sys: Int?,
    val dia: Int?
)
