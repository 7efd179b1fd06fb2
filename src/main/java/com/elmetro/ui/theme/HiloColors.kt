package com.elmetro.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Semantic color tokens, grouped as background, button, text, icon, border, brand and status.
 * LightHiloColors passes them by position, so the order here is the order of its arguments.
 */
@Immutable
data class HiloColors(
    val backgroundPrimary: Color,
    val backgroundAlt: Color,
    val backgroundDark: Color,
    val backgroundSurfacePrimary: Color,
    val backgroundSurfaceAlt: Color,
    val backgroundSurfaceUi: Color,
    val backgroundSurfaceUiInverse: Color,
    val backgroundSurfaceDark: Color,
    val backgroundSurfaceSemanticsNegative: Color,
    val backgroundSurfaceSemanticsWarning: Color,
    val backgroundSurfaceSemanticsPositive: Color,
    val backgroundSurfaceSemanticsInformation: Color,
    val backgroundBackdrop: Color,

    val buttonSecondary: Color,
    val buttonSecondaryHover: Color,
    val buttonPrimaryDisabled: Color,
    val buttonPrimary: Color,
    val buttonPrimaryHover: Color,
    val buttonNegative: Color,
    val buttonPrimaryInverse: Color,

    val textPrimary: Color,
    val textPrimaryInverse: Color,
    val textSecondary: Color,
    val textSecondaryInverse: Color,
    val textTertiary: Color,
    val textTertiaryInverse: Color,
    val textQuaternary: Color,
    val textNegative: Color,
    val textNegativeInverse: Color,
    val textAccent: Color,
    val textPositive: Color,
    val textLink: Color,
    val textLinkHover: Color,
    val textLinkInverse: Color,

    val iconPrimary: Color,
    val iconPrimaryInverse: Color,
    val iconSecondary: Color,
    val iconTertiary: Color,
    val iconNegative: Color,
    val iconWarning: Color,
    val iconPositive: Color,
    val iconDisabled: Color,

    val borderLight: Color,
    val borderLightInverse: Color,
    val borderDivider: Color,
    val borderMedium: Color,
    val borderStrong: Color,
    val borderNegative: Color,

    val brandPrimaryLight: Color,
    val brandPrimaryMedium: Color,
    val brandPrimaryDark: Color,
    val brandPrimaryDarker: Color,
    val brandSecondaryLight: Color,
    val brandSecondaryMedium: Color,
    val brandSecondaryDark: Color,
    val brandSecondaryDarker: Color,

    val statusCalibrationNeededBackground: Color,
    val statusBatteryEmptyBackground: Color,
    val statusBandChargingBackground: Color,
    val statusBandNotWornBackground: Color,
    val statusMovementBackground: Color,
    val statusReadingNotPossibleBackground: Color,
)
