/*
 * Runs a callback on one background thread, first at once and then every delay seconds, until
 * stopped. Start and stop are synchronized, so overlapping calls cannot create two executors.
 */
package com.elmetro.scheduler

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class CustomScheduler(
    val delay: Int,
    val closureStart: () -> Unit
) {

    private var scheduler: ScheduledExecutorService? = null

    @Synchronized
    fun startScheduler() {
        // A second start while running does nothing. After a stop, a new executor is created.
        if (scheduler == null) {
            scheduler = Executors.newScheduledThreadPool(1)
            scheduler?.scheduleAtFixedRate(
                { closureStart() },
                0,
                delay.toLong(),
                TimeUnit.SECONDS
            )
        }
    }

    @Synchronized
    fun stopScheduler() {
        if (scheduler != null && !scheduler!!.isShutdown) {
            scheduler?.shutdownNow()
            scheduler = null
        }
    }
}
