package com.elmetro.ui.custom_component.circulartimeview

/**
 * Unit of the time and interval given to CircularTimerView, as milliseconds per unit.
 */
enum class TimeFormatEnum(val milliseconds: Long) {
    SECONDS(1000L)
}
