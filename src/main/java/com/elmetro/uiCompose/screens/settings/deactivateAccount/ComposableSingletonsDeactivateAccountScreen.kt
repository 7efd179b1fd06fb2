package com.elmetro.uiCompose.screens.settings.deactivateAccount

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elmetro.translations.R

// Label content showing the localized "confirm" text
internal val confirmText: @Composable () -> Unit = {
    Text(stringResource(R.string.Common_confirm))
}
