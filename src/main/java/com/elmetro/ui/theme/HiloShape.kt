/*
 * Builds the default corner shapes and exposes them through LocalHiloShapes as the fallback value
 * for any composable without a provider.
 */
package com.elmetro.ui.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * CircleShape is a RoundedCornerShape at 50 percent, so it fits pill's type. button repeats
 * medium's 8.dp as its own value, and bottomSheet rounds only its two top corners.
 */
val DefaultHiloShapes = HiloShapes(
    none = RoundedCornerShape(0.dp),
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(16.dp),
    huge = RoundedCornerShape(24.dp),
    pill = CircleShape,
    button = RoundedCornerShape(8.dp),
    bottomSheet = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
)

/**
 * A static local suits a set that is seldom replaced, since a new value recomposes everything
 * below its provider.
 */
val LocalHiloShapes = staticCompositionLocalOf { DefaultHiloShapes }
