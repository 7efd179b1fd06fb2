/*
 * Groups the theme's named corner shapes into one value passed around by LocalHiloShapes.
 */
package com.elmetro.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable

@Immutable
data class HiloShapes(
    val none: RoundedCornerShape,
    val small: RoundedCornerShape,
    val medium: RoundedCornerShape,
    val large: RoundedCornerShape,
    val huge: RoundedCornerShape,
    val pill: RoundedCornerShape,
    val button: RoundedCornerShape,
    val bottomSheet: RoundedCornerShape,
)
