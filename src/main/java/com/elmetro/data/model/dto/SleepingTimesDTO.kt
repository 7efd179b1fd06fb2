/*
 * Holds a start and end pair as mutable, non-null strings, with no mapping.
 */
package com.elmetro.data.model.dto

data class SleepingTimesDTO(

    var start: String,

    var end: String

)
