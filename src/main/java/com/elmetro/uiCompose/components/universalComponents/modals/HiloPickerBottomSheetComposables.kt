/*
 * Supplies the close icon for the picker bottom sheet as a reusable composable.
 */
package com.elmetro.uiCompose.components.universalComponents.modals

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.elmetro.R

/**
 * HiloPickerBottomSheetComposables.kt
 *
 * Reusable content composables for HiloPickerBottomSheet.
 */

// ─── Reusable content composables ─────────────────────────────────────────────

@Composable
internal fun closeIconContent() {
    // A null content description makes accessibility services treat the icon as decorative and not
    // announce it.
    Image(
        painter = painterResource(id = R.drawable.ic_close_no_circle),
        contentDescription = null
    )
}
