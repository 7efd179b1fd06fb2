/*
 * Turns trend values into localized highlight sentences for heart rate, sleep and steps, read
 * through the given Context's string resources. Each method treats a null or blank value as
 * missing and falls back to that metric's empty-trend string, as it does for any unrecognised
 * value. Heart rate expects FLAT, IMPROVED or WORSENED, while sleep and steps expect UP, DOWN or
 * FLAT.
 */
package com.elmetro.ui.util

import android.content.Context
import com.elmetro.domain.model.StepsDetailsInsight
import java.util.Locale

object HighlightsText {

    fun forHeartRate(context: Context, comparingHr: String?): String {
        // Upper-casing with Locale.ROOT makes matching case-insensitive and independent of the
        // device locale, so "improved" still matches IMPROVED under a locale with different casing
        // rules.
        return when (comparingHr?.takeIf { it.isNotBlank() }?.uppercase(Locale.ROOT)) {
            "FLAT" -> context.getString(com.elmetro.translations.R.string.Trend_HR_flat)
            "IMPROVED" -> context.getString(com.elmetro.translations.R.string.Trend_HR_better)
            "WORSENED" -> context.getString(com.elmetro.translations.R.string.Trend_HR_worse)
            else -> context.getString(com.elmetro.translations.R.string.Trend_hr_empty)
        }
    }

    fun forSleep(context: Context, insight: com.elmetro.domain.model.SleepDetailsInsight?): String {
        return when (insight?.direction?.takeIf { it.isNotBlank() }?.uppercase(Locale.ROOT)) {
            "UP" -> context.getString(com.elmetro.translations.R.string.Trend_sleep_better)
            "DOWN" -> context.getString(com.elmetro.translations.R.string.Trend_sleep_worse)
            "FLAT" -> context.getString(com.elmetro.translations.R.string.Trend_sleep_flat)
            else -> context.getString(com.elmetro.translations.R.string.Trend_sleep_empty)
        }
    }

    fun forSteps(context: Context, insight: StepsDetailsInsight?): String {
        // Up, down and flat step trends use the movement strings, but the empty case uses the
        // steps string.
        return when (insight?.direction?.takeIf { it.isNotBlank() }?.uppercase(Locale.ROOT)) {
            "UP" -> context.getString(com.elmetro.translations.R.string.Trend_movement_better)
            "DOWN" -> context.getString(com.elmetro.translations.R.string.Trend_movement_worse)
            "FLAT" -> context.getString(com.elmetro.translations.R.string.Trend_movement_flat)
            else -> context.getString(com.elmetro.translations.R.string.Trend_steps_empty)
        }
    }
}
