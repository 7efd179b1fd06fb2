/*
 * Carries one day's rendered state: formatted texts, timeline segments, asleep and awake
 * milliseconds, and navigation and editing flags.
 */
package com.elmetro.ui.sleep.periods.day

data class SleepDetailsDayUiModel(
    val dateText: String,
    val timeAsleepText: String,
    val totalDurationText: String,

    val segments: List<SleepSegment>,

    val asleepMs: Long,
    val awakeMs: Long,

    // cartes
    val asleepTime: String,
    val awakeTime: String,

    // navigation
    val canGoNext: Boolean,
    val dayMillis: Long,
    val isEditable: Boolean
)
