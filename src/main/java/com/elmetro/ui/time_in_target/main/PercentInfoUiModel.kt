/*
 * Pairs an integer percentage and its suffix, which defaults to "%", with below-target text.
 */
package com.elmetro.ui.time_in_target.main

data class PercentInfoUiModel(
    val value: Int,
    val suffix: String = "%",
    val belowTargetText: String,
)
