/*
 * Shows the localized Common_password string resource as a Material 3 Text label.
 */
package com.elmetro.uiCompose.screens.settings.changePassword

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elmetro.translations.R

@Composable
internal fun renderPasswordLabel() {
    Text(text = stringResource(R.string.Common_password))
}
