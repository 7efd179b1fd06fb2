/*
 * Describes how one screen renders: root view, toolbar and title visibility, and title string and
 * background colour resources; only rootView lacks a default.
 */
package com.elmetro.ui.initialization.initialization_process

import android.view.View
import com.elmetro.translations.R

data class ScreenState(
    val rootView: View,
    val showToolbar: Boolean = true,
    val showTitle: Boolean = true,
    val titleResId: Int = R.string.Calibration_title,
    val backgroundResId: Int = com.elmetro.resources.R.color.color_background_base_primary
)
