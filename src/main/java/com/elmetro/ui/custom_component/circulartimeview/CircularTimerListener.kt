package com.elmetro.ui.custom_component.circulartimeview

/**
 * Called by CircularTimerView on every tick and once when the countdown reaches zero.
 */
interface CircularTimerListener {
    /**
     * Returns the text shown in the middle of the circle, or null to show nothing.
     */
    fun updateDataOnTick(remainingTimeInMs: Long): String?

    fun onTimerFinished()
}
