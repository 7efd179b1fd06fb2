/*
 * Immutable payload for a date change: the target date, refresh, week and month flags, sender
 * period and screen target.
 */
package com.elmetro.ui.home.dashboard

import java.util.Date

class DateChangedEvent(
    val date: Date,
    val forceRefreshToCurrentDay: Boolean = false,
    val isWeekChange: Boolean = false,
    val isMonthChange: Boolean = false,
    val senderPeriod:String = "DAY",
    val isForDetailsScreen:Boolean = true
){
}
