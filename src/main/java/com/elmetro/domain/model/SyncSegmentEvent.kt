/*
 * Mutable holder of start time, trigger, duration and frame count; the numbers default to zero and
 * the trigger to null.
 */
package com.elmetro.domain.model

class SyncSegmentEvent {
    var startTime: Long = 0
    var trigger: String? = null
    var duration: Long = 0
    var totalFrames: Int = 0
}
