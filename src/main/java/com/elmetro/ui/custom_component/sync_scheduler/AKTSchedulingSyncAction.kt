/*
 * Callbacks a scheduling row sends to its owner; each one carries the row's tag.
 */
package com.elmetro.ui.custom_component.sync_scheduler

import com.elmetro.domain.enums.AKTWeekday

interface AKTSchedulingSyncAction {
    fun weekDaySelected(daySelected: AKTWeekday, tag: String)
    fun syncTimeSelected(tag: String)
    fun removeScheduler(tag: String)
}
