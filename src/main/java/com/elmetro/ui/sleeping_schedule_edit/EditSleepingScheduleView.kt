/*
 * Declares what the sleeping schedule edit screen must show: bed and wake-up times and dates as
 * formatted strings, a two-step saving modal, and closing.
 */
package com.elmetro.ui.sleeping_schedule_edit

import com.elmetro.ui.base.BaseView

interface EditSleepingScheduleView :BaseView{
    fun setBedTime(timeString: String)
    fun setWakeUpTime(timeString: String)
    fun setBedDate(dateString: String)
    fun setWakeUpDate(dateString: String)
    fun closeView()
    fun showSavingFirstStep()
    fun hideSavingModal()
    fun showSavingSecondStep()
}
