/*
 * Declares a one-method listener that receives a clicked weekday.
 */
package com.elmetro.ui.custom_component.sleeping_scheduler

import com.elmetro.domain.enums.AKTWeekday

interface AKTWeekDayAction {
    fun weekdayClicked(weekday: AKTWeekday)
}
