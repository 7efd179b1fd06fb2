/*
 * Defines IDE-only Compose previews for the Hilo button components, one @Preview function per
 * variant, so each look can be checked without running the app. Every preview wraps a single
 * button in HiloTheme and passes an empty onClick, so clicking it in the preview does nothing. The
 * variants cover the default filled, outlined, text and underlined buttons, plus loading = true,
 * the Destructive color type and a leading icon.
 */
package com.elmetro.uiCompose.components.universalComponents.buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.components.HiloButtonColorType
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.HiloOutlinedButton
import com.elmetro.uiCompose.components.HiloTextButton
import com.elmetro.uiCompose.components.HiloUnderlinedTextButton

@Preview
@Composable
fun HiloFilledButtonPreview() {
    HiloTheme {
        HiloFilledButton(
            text = "OK, got it",
            onClick = {}
        )
    }
}

@Preview
@Composable
fun HiloFilledButtonLoadingPreview() {
    HiloTheme {
        // Sets loading to true to preview the busy state, with the label still supplied.
        HiloFilledButton(
            text = "Generate report",
            onClick = {},
            loading = true
        )
    }
}

@Preview
@Composable
fun HiloFilledButtonDestructivePreview() {
    HiloTheme {
        // Overrides the color type that the other previews leave at its default, so the
        // destructive style can be compared with the one above.
        HiloFilledButton(
            text = "Delete account",
            onClick = {},
            type = HiloButtonColorType.Destructive
        )
    }
}

@Preview
@Composable
fun HiloOutlinedButtonPreview() {
    HiloTheme {
        HiloOutlinedButton(
            text = "Cancel",
            onClick = {}
        )
    }
}

@Preview
@Composable
fun HiloTextButtonPreview() {
    HiloTheme {
        HiloTextButton(
            text = "Learn more",
            onClick = {}
        )
    }
}

@Preview
@Composable
fun HiloTextButtonWithIconPreview() {
    HiloTheme {
        // The leadingContent slot takes any composable. Passing null as contentDescription keeps
        // the icon silent for screen readers, so the text alone labels the button.
        HiloTextButton(
            text = "Add item",
            onClick = {},
            leadingContent = {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        )
    }
}

@Preview
@Composable
fun HiloUnderlinedTextButtonPreview() {
    HiloTheme {
        HiloUnderlinedTextButton(
            text = "See all",
            onClick = {}
        )
    }
}

@Preview
@Composable
fun HiloTextButtonDestructivePreview() {
    HiloTheme {
        // Applies the Destructive type to the text-button variant, for comparison with the filled
        // destructive preview.
        HiloTextButton(
            text = "Remove medication",
            onClick = {},
            type = HiloButtonColorType.Destructive
        )
    }
}
