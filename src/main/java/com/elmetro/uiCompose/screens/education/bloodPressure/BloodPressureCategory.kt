/*
 * One chart category: a title as text or a string resource, width and height percentages,
 * diaValue, sysValue and an optional color.
 */
package com.elmetro.uiCompose.screens.education.bloodPressure

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

data class BloodPressureCategory(
    val title: String? = null,
    @StringRes val titleRes: Int? = null,
    val widthPercentage: Float,
    val heightPercentage: Float,
    val diaValue: Int,
    val sysValue: Int,
    val color: Color? = null)
