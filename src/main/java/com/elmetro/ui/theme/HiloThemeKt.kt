// material3 1.4.0 (the served version) keeps the expressive Typography constructor internal.
@file:Suppress("INVISIBLE_REFERENCE")

package com.elmetro.ui.theme

import android.app.Activity
import android.view.View
import android.view.Window

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Wraps content in a MaterialTheme built from the Hilo tokens and also provides the tokens
 * themselves through composition locals. darkMode only sets status-bar icon appearance, because
 * the Material color scheme always comes from the light mapping.
 */
@Composable
public fun HiloTheme(
  darkMode: Boolean = isSystemInDarkTheme(),
  colors: HiloColors = LightHiloColors,
  typography: HiloTypography = DefaultHiloTypography,
  shapes: HiloShapes = DefaultHiloShapes,
  spacing: HiloSpacing = DefaultHiloSpacing,
  content: @Composable () -> Unit,
) {
  // Light theme only
  val hiloColorScheme: ColorScheme = remember(colors) {
    // Keyed on colors, so the ColorScheme is rebuilt only when a non-equal HiloColors is passed,
    // not on every recomposition.
    hiloLightColorScheme(
      colors = colors
    )
  }
  // Same keying here: the Material Typography is rebuilt only when typography changes.
  val m3Typography: Typography = remember(typography) {
    hiloM3Typography(
      t = typography
    )
  }
  val view: View = LocalView.current
  // Skipped in edit mode, as in tooling previews, so the Activity cast in updateSystemBars is
  // never attempted there.
  if (!view.isInEditMode) {
    // SideEffect runs after every successful composition of this scope, so the bar icons follow
    // the latest darkMode value.
    SideEffect {
      updateSystemBars(view, darkMode)
    }
  }
  // Providing the Hilo tokens around MaterialTheme lets content read them through the HiloTheme
  // object, while Material components read the mapped scheme and typography.
  CompositionLocalProvider(
    LocalHiloColors provides colors,
    LocalHiloTypography provides typography,
    LocalHiloShapes provides shapes,
    LocalHiloSpacing provides spacing
  ) {
    MaterialTheme(colorScheme = hiloColorScheme, typography = m3Typography, content = content)
  }
}

/**
 * Changes only the status-bar icon appearance and leaves navigation bars and bar colors untouched.
 */
private fun updateSystemBars(
  view: View,
  isDarkMode: Boolean
) {
  // Requires the view's context to be an Activity itself, because a context that merely wraps one
  // fails this cast.
  val window: Window =
    ((view.context as Activity).window)
  // Dark system-bar icons on a light theme, light icons on a dark theme
  WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !isDarkMode
}

/**
 * Maps Hilo tokens onto Material color roles, and several roles share one token:
 * textPrimaryInverse serves onPrimary, onSecondary, inverseOnSurface and onError. A transparent
 * surfaceTint keeps tonal elevation from tinting surfaces, and any role not listed keeps its
 * lightColorScheme default.
 */
private fun hiloLightColorScheme(colors: HiloColors): ColorScheme = lightColorScheme(
  primary = colors.brandPrimaryMedium,
  onPrimary = colors.textPrimaryInverse,
  primaryContainer = colors.brandPrimaryLight,
  onPrimaryContainer = colors.textPrimary,
  inversePrimary = colors.textLinkInverse,
  secondary = colors.brandSecondaryMedium,
  onSecondary = colors.textPrimaryInverse,
  secondaryContainer = colors.brandSecondaryLight,
  onSecondaryContainer = colors.textPrimary,
  background = colors.backgroundPrimary,
  onBackground = colors.textPrimary,
  surface = colors.backgroundSurfacePrimary,
  onSurface = colors.textPrimary,
  surfaceVariant = colors.backgroundSurfaceAlt,
  onSurfaceVariant = colors.textSecondary,
  surfaceTint = Color.Transparent,
  inverseSurface = colors.backgroundSurfaceDark,
  inverseOnSurface = colors.textPrimaryInverse,
  error = colors.textNegative,
  onError = colors.textPrimaryInverse,
  outline = colors.borderMedium,
  outlineVariant = colors.borderLight,
  scrim = colors.backgroundBackdrop
)

/**
 * Each emphasized role gets the same Hilo style as its regular counterpart, so emphasized Material
 * text renders exactly like the regular role.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
private fun hiloM3Typography(t: HiloTypography): Typography =
  Typography(
    displayLarge = t.header1,
    displayMedium = t.header1Lato,
    displaySmall = t.header2Large,
    headlineLarge = t.header2,
    headlineMedium = t.header3,
    headlineSmall = t.paragraph0,
    titleLarge = t.sectionLabel,
    titleMedium = t.title3,
    titleSmall = t.label,
    bodyLarge = t.paragraph2,
    bodyMedium = t.paragraph2Light,
    bodySmall = t.paragraph3,
    labelLarge = t.labelBoldXl,
    labelMedium = t.paragraph2Bold,
    labelSmall = t.paragraph5,
    displayLargeEmphasized = t.header1,
    displayMediumEmphasized = t.header1Lato,
    displaySmallEmphasized = t.header2Large,
    headlineLargeEmphasized = t.header2,
    headlineMediumEmphasized = t.header3,
    headlineSmallEmphasized = t.paragraph0,
    titleLargeEmphasized = t.sectionLabel,
    titleMediumEmphasized = t.title3,
    titleSmallEmphasized = t.label,
    bodyLargeEmphasized = t.paragraph2,
    bodyMediumEmphasized = t.paragraph2Light,
    bodySmallEmphasized = t.paragraph3,
    labelLargeEmphasized = t.labelBoldXl,
    labelMediumEmphasized = t.paragraph2Bold,
    labelSmallEmphasized = t.paragraph5
  )
