/*
 * Holds a value and optional seconds asleep, which default to null.
 */
package com.elmetro.ui.sleep.main

data class PercentInfoUiModel(
    val value:Double,
    val timeAsleepSeconds: Double?=null
)
