/*
 * Lists the preset content kinds a calibration banner can show.
 */
package com.elmetro.ui.custom_component.calibrationbanner

enum class CalibrationBannerType {
    NOTES, MEDICATIONS, REPORT, SYNC_REMINDER, DAILY_HABITS
}
