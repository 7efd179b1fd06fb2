/*
 * Holds the theme's named spacing steps as one immutable value.
 */
package com.elmetro.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class HiloSpacing(
    val none: Dp,
    val space2: Dp,
    val space4: Dp,
    val space8: Dp,
    val space12: Dp,
    val space16: Dp,
    val space20: Dp,
    val space24: Dp,
    val space28: Dp,
    val space32: Dp,
    val space40: Dp,
    val space48: Dp,
    val space56: Dp,
    val space64: Dp,
)
