/*
 * Holds a drawable resource id with title and description text.
 */
package com.elmetro.uiCompose.components.templateScreens

import androidx.annotation.DrawableRes

data class MeasurementEducationUiModel(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
)
