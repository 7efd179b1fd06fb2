/*
 * Repeats an action on the main thread about once a second, driven by a single-thread scheduled
 * executor behind the shared INSTANCE. Starting while an executor exists does nothing, so the
 * first action stays in place. Stopping shuts the executor down and clears the field, so a later
 * start builds a fresh one.
 */
package com.elmetro.data.scheduler

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Runs an action repeatedly on the main thread until the scheduler is stopped.
 */
class PermissionsBleScheduler private constructor() {
    private var scheduler: ScheduledExecutorService? = null
    private val TAG = "PermissionsBleScheduler"
    private val DELAY = 1

    private fun runAction(runnable : Runnable) = runnable.run()

    private fun postToMainThread(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post {
            //Run the action
            runAction(runnable)
        }
    }

    @Synchronized
    fun startScheduler(action: Runnable) {
        if (scheduler == null) {
            scheduler = Executors.newScheduledThreadPool(1)
            // The first run is immediate. Each background run only posts the action, so a slow
            // main thread queues up posts rather than spacing them out.
            scheduler?.scheduleWithFixedDelay(
                {
                    //Post on Main Thread
                    postToMainThread(action)
                },
                0,
                DELAY.toLong(),
                TimeUnit.SECONDS
            )
        }
    }
    @Synchronized
    fun stopScheduler() {
        if (scheduler != null) {
            if (!scheduler!!.isShutdown) {
                scheduler?.shutdownNow()
                scheduler = null
            }
        }
    }

    companion object {
        val INSTANCE = PermissionsBleScheduler()
    }
}
