/*
 * Maps each pod quality-indicator state to its integer code, from 0 to 5.
 */
package com.elmetro.ble.pod

enum class PodQi(var qi: Int) {
    NO_CALIBRATION_DONE(0),
    CALIBRATION_IN_PROGRESS(1),
    CALIBRATION_DONE(2),
    ERROR(3),
    MOVEMENT_DETECTED(4),
    BAD_PPG_QUALITY(5)
}
