/*
 * Supplies composables for the medication search UI: two untinted decorative icons and a localized
 * search label styled by the theme.
 */
package com.elmetro.uiCompose.screens.medications.search

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme
import androidx.compose.ui.graphics.Color

@Composable
fun drawCloseIcon() {
    // A null contentDescription makes accessibility services skip the icon, and Color.Unspecified
    // keeps the drawable's own colours instead of tinting it.
    Icon(
        painter = painterResource(id = com.elmetro.R.drawable.ic_medications_close),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}

@Composable
fun drawSearchIcon() {
    // Decorative and untinted, like the close icon.
    Icon(
        painter = painterResource(id = com.elmetro.R.drawable.ic_medications_search),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}

/**
 * Its look follows HiloTheme's paragraph2Regular style.
 */
@Composable
fun drawSearchLabel() {
    // The string comes from the translations R, while the icons above take drawables from
    // com.elmetro.R.
    Text(
        text = stringResource(id = R.string.Common_search),
        style = HiloTheme.typography.paragraph2Regular
    )
}
