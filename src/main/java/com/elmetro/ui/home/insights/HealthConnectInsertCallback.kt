/*
 * Receives the result of a Health Connect insert and does nothing on either success or failure, so
 * write errors never reach the screen.
 */
package com.elmetro.ui.home.insights

import com.elmetro.ui.healthconnect.util.HealthConnectManager

class HealthConnectInsertCallback : HealthConnectManager.InsertCallback{
    override fun onSuccess() {
    }
    override fun onFailure(exception: Exception) {
    }
}
