/*
 * Shows a modal dialog with a description and a filled primary button, plus an optional outlined
 * secondary button. When a non-empty title or a close button is requested, the work goes to
 * HiloDialog with the description as its content. Otherwise the function builds its own Dialog,
 * Surface and button layout. A null color type falls back to Normal, and a null stacking direction
 * ends up horizontal in both branches.
 */
package com.elmetro.uiCompose.components.universalComponents.modals.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.components.HiloButtonColorType
import com.elmetro.uiCompose.components.HiloButtonStackingDirection
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.HiloOutlinedButton

@Composable
fun HiloTextDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String,
    primaryButtonText: String,
    onPrimaryClick: () -> Unit,
    primaryButtonColorType: HiloButtonColorType? = HiloButtonColorType.Normal,
    secondaryButtonText: String? = null,
    onSecondaryClick: () -> Unit,
    stackingDirection: HiloButtonStackingDirection? = HiloButtonStackingDirection.Horizontal,
    hasCloseButton: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    isDismissible: Boolean = true
) {
    // Because && binds tighter than ||, this reads as (title non-empty) or hasCloseButton. A title
    // of "" with hasCloseButton true still takes this branch and passes an empty title. A null
    // title with no close button takes the else branch.
    if (title != null && title.isNotEmpty() || hasCloseButton) {
        // The arguments are passed by position, so their order must match HiloDialog's parameter
        // order. The description Text goes in as the trailing content lambda.
        HiloDialog(
            title ?: "",
            primaryButtonText,
            onPrimaryClick,
            onSecondaryClick,
            modifier,
            primaryButtonColorType ?: HiloButtonColorType.Normal,
            secondaryButtonText,
            stackingDirection ?: HiloButtonStackingDirection.Horizontal,
            hasCloseButton,
            onDismiss,
            isDismissible
        ) {
            Text(
                text = description,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                style = HiloTheme.typography.dialogDescription,
                color = HiloTheme.colors.textSecondary
            )
        }
    } else {
        // Dismissing the dialog counts as the secondary action when dismissible.
        val onDismissRequest = remember(isDismissible, onSecondaryClick) {
            { if (isDismissible) onSecondaryClick() }
        }
        // Back press and outside taps are only enabled when isDismissible is true. The remembered
        // lambda also ignores any dismiss request that gets through otherwise.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                dismissOnBackPress = isDismissible,
                dismissOnClickOutside = isDismissible
            )
        ) {
            Surface(
                modifier = modifier,
                shape = HiloTheme.shapes.large,
                color = HiloTheme.colors.backgroundSurfacePrimary
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = description,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                        style = HiloTheme.typography.dialogDescription,
                        color = HiloTheme.colors.textSecondary
                    )
                    // Only an explicit Vertical stacks the buttons top to bottom. Horizontal and
                    // null both fall through to the Row.
                    if (stackingDirection == HiloButtonStackingDirection.Vertical) {
                        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                            HiloFilledButton(
                                primaryButtonText,
                                onPrimaryClick,
                                Modifier.fillMaxWidth(),
                                type = primaryButtonColorType ?: HiloButtonColorType.Normal
                            )
                            // With no secondary text there is no second button or gap.
                            // onSecondaryClick is still used when the dialog is dismissed.
                            if (secondaryButtonText != null) {
                                Spacer(Modifier.height(8.dp))
                                HiloOutlinedButton(
                                    secondaryButtonText,
                                    onSecondaryClick,
                                    Modifier.fillMaxWidth()
                                )
                            }
                        }
                    } else {
                        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                            // In the Row the secondary button sits to the left of the primary one.
                            if (secondaryButtonText != null) {
                                // Each button has weight(1f), so with both shown they split the
                                // width left over after the 16dp spacer equally. With the
                                // secondary missing, the primary button fills the whole row.
                                HiloOutlinedButton(
                                    secondaryButtonText,
                                    onSecondaryClick,
                                    Modifier.weight(1f)
                                )
                                Spacer(Modifier.width(16.dp))
                            }
                            HiloFilledButton(
                                primaryButtonText,
                                onPrimaryClick,
                                Modifier.weight(1f),
                                type = primaryButtonColorType ?: HiloButtonColorType.Normal
                            )
                        }
                    }
                    // Keeps a 16dp gap between the buttons and the bottom edge of the surface,
                    // whichever layout was chosen.
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}
