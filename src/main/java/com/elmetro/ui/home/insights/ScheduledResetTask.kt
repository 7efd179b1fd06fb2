/*
 * A timer task whose run does nothing when scheduled.
 */
package com.elmetro.ui.home.insights

import java.util.TimerTask

class ScheduledResetTask: TimerTask() {
    override fun run() {
    }
}
