/*
 * Immutable pairing of an integer percentage with its below-target caption text.
 */
package com.elmetro.ui.heart_rate.main

data class PercentInfoUiModel(val value: Int, val belowTargetText: String)
