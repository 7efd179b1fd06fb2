/*
 * Lists the two times a sleeping schedule picker can set.
 */
package com.elmetro.domain.enums

enum class AKTSleepingSchedulePickerType {
    BED_TIME,
    WAKE_UP_TIME
}
