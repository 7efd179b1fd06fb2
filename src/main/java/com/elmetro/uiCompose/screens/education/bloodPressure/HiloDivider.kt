package com.elmetro.uiCompose.screens.education.bloodPressure

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.elmetro.ui.theme.HiloTheme

/**
 * Full-width divider line in the theme's divider color.
 */
@Composable
fun HiloDivider() {
    HorizontalDivider(color = HiloTheme.colors.borderDivider)
}
