/*
 * Holds one delete icon lambda; its null content description gives accessibility services no
 * label.
 */
package com.elmetro.uiCompose.screens.notes.editnote

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.elmetro.R

internal val deleteNoteIcon: @Composable () -> Unit = {
  Icon(
    painter = painterResource(R.drawable.ic_delete_note),
    contentDescription = null
  )
}
