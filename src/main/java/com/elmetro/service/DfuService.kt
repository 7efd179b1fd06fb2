/*
 * Runs Nordic DFU firmware updates and exposes isRunning, which is true between onCreate and
 * onDestroy. The flag is volatile for readers on other threads and can be set only inside this
 * class.
 */
package com.elmetro.service

import android.app.Activity
import com.elmetro.ui.notification.NotificationActivity
import no.nordicsemi.android.dfu.DfuBaseService

class DfuService : DfuBaseService() {

    override fun onCreate() {
        super.onCreate()
        isRunning = true
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
    }

    override fun getNotificationTarget(): Class<out Activity>? = NotificationActivity::class.java

    override fun isDebug(): Boolean = false

    companion object {

        @Volatile
        var isRunning = false
            private set
    }
}
