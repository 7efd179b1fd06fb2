package com.elmetro.uiCompose.components.universalComponents.modals.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.components.HiloButtonColorType
import com.elmetro.uiCompose.components.HiloButtonStackingDirection
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.HiloOutlinedButton

/**
 * Reusable dialog builder
 * @param title Dialog title
 * @param confirmText Text of the confirm button
 * @param onConfirm Lambda for the confirmation action
 * @param onCancel Lambda for the cancel action, also used when the dialog is dismissed
 * @param modifier Optional modifier for the dialog
 * @param colorType Button color variant
 * @param secondaryText Optional text for a secondary button that invokes onCancel
 * @param direction Direction for button placement
 * @param showCloseIcon If true, an icon button is shown before the title; it invokes onSecondary, or onCancel when onSecondary is null
 * @param onSecondary Optional lambda for the icon button
 * @param isDismissible If false, the dialog cannot be dismissed by user actions (outside touch, back button, etc.)
 * @param content Custom content for the dialog
 */
@Composable
fun HiloDialog(
    title: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
    colorType: HiloButtonColorType = HiloButtonColorType.Normal,
    secondaryText: String? = null,
    direction: HiloButtonStackingDirection = HiloButtonStackingDirection.Horizontal,
    showCloseIcon: Boolean = false,
    onSecondary: (() -> Unit)? = null,
    isDismissible: Boolean = true,
    content: @Composable () -> Unit
) {
    // onCancel is gated here as well as through DialogProperties. With isDismissible false, back
    // press and outside clicks are off and any other dismiss request is ignored, so onCancel then
    // runs only from the secondary or close buttons. The platform default width is off, so the
    // Surface padding sets the width instead.
    Dialog(
        onDismissRequest = { invokeIfEnabled(onCancel, isDismissible) },
        properties = DialogProperties(
            dismissOnBackPress = isDismissible,
            dismissOnClickOutside = isDismissible,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The caller's modifier comes first, then 16 dp side padding and fillMaxWidth. The card is
        // therefore the window width minus 32 dp, e.g. 328 dp in a 360 dp window.
        Surface(
            modifier = modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            shape = HiloTheme.shapes.large,
            color = HiloTheme.colors.backgroundSurfacePrimary,
        ) {
            Column(Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (showCloseIcon) {
                        // The close icon is not gated by isDismissible, so it still fires on a
                        // non-dismissible dialog. It calls onSecondary when given, else onCancel.
                        IconButton(
                            onClick = { invokeEitherCallback(onSecondary, onCancel) },
                            modifier = Modifier.size(24.dp),
                        ) {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                        }
                    }
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        color = HiloTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = HiloTheme.typography.dialogTitle,
                    )
                    // Balances the icon button so the title stays centered
                    if (showCloseIcon) {
                        Spacer(Modifier.size(24.dp))
                    }
                }
                HorizontalDivider(
                    modifier = Modifier.padding(top = 16.dp),
                    color = HiloTheme.colors.borderDivider,
                )
                // Custom content sits directly between the divider and the buttons with no added
                // padding or spacing, so the content supplies its own.
                content()
                // Any direction other than Vertical takes the row layout below.
                if (direction == HiloButtonStackingDirection.Vertical) {
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        HiloFilledButton(
                            text = confirmText,
                            onClick = onConfirm,
                            modifier = Modifier.fillMaxWidth(),
                            type = colorType,
                        )
                        // An empty secondaryText counts as absent and shows no secondary button.
                        // The secondary button calls onCancel, the same callback as dismissal.
                        if (!secondaryText.isNullOrEmpty()) {
                            Spacer(Modifier.height(8.dp))
                            HiloOutlinedButton(
                                text = secondaryText,
                                onClick = onCancel,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
                } else {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        // The secondary button sits left of confirm with equal weights, so each
                        // takes half the width less the 16 dp gap. Without it, the confirm button
                        // fills the row.
                        if (!secondaryText.isNullOrEmpty()) {
                            HiloOutlinedButton(
                                text = secondaryText,
                                onClick = onCancel,
                                modifier = Modifier.weight(1f),
                            )
                            Spacer(Modifier.width(16.dp))
                        }
                        HiloFilledButton(
                            text = confirmText,
                            onClick = onConfirm,
                            modifier = Modifier.weight(1f),
                            type = colorType,
                        )
                    }
                }
                // Bottom margin below the buttons, matching the 16 dp used at the top and sides.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/** Invoke the primary callback if available; otherwise invoke the fallback. */
private fun invokeEitherCallback(primary: (() -> Unit)?, fallback: () -> Unit) {
    if (primary != null) primary() else fallback()
}

/**
 * Runs callback only when enabled is true; otherwise the request is dropped.
 */
private fun invokeIfEnabled(callback: () -> Unit, enabled: Boolean) {
    if (enabled) callback()
}
