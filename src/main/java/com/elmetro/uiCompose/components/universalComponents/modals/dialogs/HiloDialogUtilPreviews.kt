/*
 * Previews the Material close icon on its own, tinted with the theme's tertiary icon color, with a
 * null contentDescription so accessibility services skip it.
 */
package com.elmetro.uiCompose.components.universalComponents.modals.dialogs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

@Preview(showBackground = true)
@Composable
private fun dialogCloseIconPreview() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        tint = HiloTheme.colors.iconTertiary,
    )
}
