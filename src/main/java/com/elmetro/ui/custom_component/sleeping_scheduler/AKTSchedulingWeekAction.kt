/*
 * Callbacks a scheduling week view sends to its owner, each carrying the view's tag string.
 */
package com.elmetro.ui.custom_component.sleeping_scheduler

import com.elmetro.domain.enums.AKTWeekday

interface AKTSchedulingWeekAction {
    fun weekDaySelected(weekday: AKTWeekday, tag: String)
    fun wakeUpTimeSelected(tag: String)
    fun bedTimeSelected(tag: String)
    fun removeScheduler(tag: String)
}
