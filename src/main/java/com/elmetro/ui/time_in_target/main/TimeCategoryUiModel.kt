/*
 * Title, value text and colour int for one time category.
 */
package com.elmetro.ui.time_in_target.main

import androidx.annotation.ColorInt

data class TimeCategoryUiModel(
    val title: String,
    val value: String,
    @ColorInt val color: Int
)
