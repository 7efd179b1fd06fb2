package com.elmetro.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Object to provide convenient access to Hilo design tokens.
 *
 * This object provides Compose-friendly accessors for all Hilo design tokens,
 * allowing components to easily reference the design system.
 */
public object HiloTheme {
  /**
   * Access the current Hilo colors from the composition.
   */
  public val colors: HiloColors
    /**
     * These getters read composition locals, so they work only in composable code and return the
     * nearest HiloTheme's values.
     */
    @Composable
    @ReadOnlyComposable
    inline get() = LocalHiloColors.current

  /**
   * Access the current Hilo typography from the composition.
   */
  public val typography: HiloTypography
    @Composable
    @ReadOnlyComposable
    inline get() = LocalHiloTypography.current

  /**
   * Access the current Hilo shapes from the composition.
   */
  public val shapes: HiloShapes
    @Composable
    @ReadOnlyComposable
    inline get() = LocalHiloShapes.current

  /** Access the current Hilo spacing scale from the composition. */
  public val spacing: HiloSpacing
    /**
     * Without an enclosing HiloTheme this yields DefaultHiloSpacing.
     */
    @Composable
    @ReadOnlyComposable
    inline get() = LocalHiloSpacing.current
}
