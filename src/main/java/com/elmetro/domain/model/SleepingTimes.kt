/*
 * Pairs start and end strings, both reassignable after construction.
 */
package com.elmetro.domain.model

data class SleepingTimes(
    var start: String,
    var end: String
)
