/*
 * One labelled row holding a title, a value text and a packed ARGB color, as @ColorInt marks.
 */
package com.elmetro.domain.model.ebus

import androidx.annotation.ColorInt

data class TimeCategoryData(
    val title: String,
    val value: String,
    @ColorInt val color: Int
)
