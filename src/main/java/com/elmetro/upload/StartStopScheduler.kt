package com.elmetro.upload

/**
 * Lets callers start and stop a periodic task without knowing how it is run.
 */
interface StartStopScheduler {

    fun startScheduler()
    fun stopScheduler()
}
