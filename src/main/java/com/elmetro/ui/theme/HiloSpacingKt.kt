/*
 * Supplies the default fourteen-step dp spacing scale and the composition local that falls back to
 * it.
 */
package com.elmetro.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

val DefaultHiloSpacing = HiloSpacing(
  0.dp,
  2.dp,
  4.dp,
  8.dp,
  12.dp,
  16.dp,
  20.dp,
  24.dp,
  28.dp,
  32.dp,
  40.dp,
  48.dp,
  56.dp,
  64.dp
)

val LocalHiloSpacing = staticCompositionLocalOf { DefaultHiloSpacing }
