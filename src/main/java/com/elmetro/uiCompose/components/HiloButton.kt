/*
 * Themed button composables: filled, outlined and text buttons, plus an underlined clickable text
 * link. The first three share one pattern. A when over HiloButtonColorType picks the brand or
 * negative theme color, and a when over HiloButtonHeightType fixes the height at 40 or 48 dp. The
 * content draws optional leading content, an 8-spacing gap, then the label. Disabled states reuse
 * the chosen color at half alpha rather than a separate theme color, and only the filled button
 * has a loading state.
 */
package com.elmetro.uiCompose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.elmetro.ui.theme.HiloTheme

// Filled Button
@Composable
fun HiloFilledButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    type: HiloButtonColorType = HiloButtonColorType.Normal,
    heightType: HiloButtonHeightType = HiloButtonHeightType.Standard,
    leadingContent: (@Composable () -> Unit)? = null,
) {
    // These whens are expressions over an enum, so adding a HiloButtonColorType entry fails
    // compilation until all three buttons map it.
    val color = when (type) {
        HiloButtonColorType.Normal -> HiloTheme.colors.brandPrimaryMedium
        HiloButtonColorType.Destructive -> HiloTheme.colors.buttonNegative
    }
    // Clicks are dropped while loading, but enabled is left as passed, so a loading button keeps
    // its full colors instead of dimming. When disabled, only the container fades to half alpha
    // and the text keeps its color.
    Button(
        onClick = {
            if (!loading) onClick()
        },
        modifier = modifier.height(
            when(heightType) {
                // Small is 40 dp and Standard is 48 dp; the outlined and text buttons repeat these
                // values.
                HiloButtonHeightType.Small -> 40.dp
                HiloButtonHeightType.Standard -> 48.dp
            }
        ),
        enabled = enabled,
        shape = HiloTheme.shapes.button,
        colors = ButtonDefaults.buttonColors(
            containerColor = color,
            contentColor = HiloTheme.colors.textPrimaryInverse,
            disabledContainerColor = color.copy(alpha = 0.5f),
            disabledContentColor = HiloTheme.colors.textPrimaryInverse
        )
    ) {
        // The 24 dp spinner replaces both the leading content and the label, so the label is
        // hidden while loading.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = HiloTheme.colors.textPrimaryInverse,
                strokeWidth = 2.dp
            )
        } else {
            // The gap is emitted only when leading content exists, so a label-only button has no
            // leading space.
            leadingContent?.let {
                it()
                Spacer(modifier = Modifier.width(HiloTheme.spacing.space8))
            }
            Text(
                text = text,
                style = HiloTheme.typography.paragraph2
            )
        }
    }
}

// Outlined Button
@Composable
fun HiloOutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: HiloButtonColorType = HiloButtonColorType.Normal,
    heightType: HiloButtonHeightType = HiloButtonHeightType.Standard,
    leadingContent: (@Composable () -> Unit)? = null
) {
    val color = when (type) {
        HiloButtonColorType.Normal -> HiloTheme.colors.brandPrimaryMedium
        HiloButtonColorType.Destructive -> HiloTheme.colors.buttonNegative
    }

    // The border is not part of outlinedButtonColors, so it is dimmed here by hand to match the
    // half-alpha disabled content.
    val borderColor = if (enabled) color else color.copy(alpha = 0.5f)

    // There is no loading state here; onClick is passed straight through, and only enabled blocks
    // it.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(
            when(heightType) {
                HiloButtonHeightType.Small -> 40.dp
                HiloButtonHeightType.Standard -> 48.dp
            }
        ),
        enabled = enabled,
        shape = HiloTheme.shapes.button,
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = color,
            disabledContentColor = color.copy(alpha = 0.5f)
        )
    ) {
        leadingContent?.let {
            it()
            Spacer(modifier = Modifier.width(HiloTheme.spacing.space8))
        }
        Text(
            text = text,
            style = HiloTheme.typography.paragraph2
        )
    }
}

// Text Button
@Composable
fun HiloTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    heightType: HiloButtonHeightType = HiloButtonHeightType.Standard,
    type: HiloButtonColorType = HiloButtonColorType.Normal,
    leadingContent: (@Composable () -> Unit)? = null
) {
    val color = when (type) {
        HiloButtonColorType.Normal -> HiloTheme.colors.brandPrimaryMedium
        HiloButtonColorType.Destructive -> HiloTheme.colors.buttonNegative
    }
    TextButton(
        onClick = onClick,
        modifier = modifier.height(
            when(heightType) {
                HiloButtonHeightType.Small -> 40.dp
                HiloButtonHeightType.Standard -> 48.dp
            }
        ),
        enabled = enabled,
        shape = HiloTheme.shapes.button,
        colors = ButtonDefaults.textButtonColors(
            contentColor = color,
            disabledContentColor = color.copy(alpha = 0.5f)
        )
    ) {
        leadingContent?.let {
            it()
            Spacer(modifier = Modifier.width(HiloTheme.spacing.space8))
        }
        // The label uses paragraph2Medium, unlike the paragraph2 label of the filled and outlined
        // buttons.
        Text(
            text = text,
            style = HiloTheme.typography.paragraph2Medium
        )
    }
}

/**
 * A plain Text made clickable, with no button shape, height or disabled state; the underline comes
 * from a copy of header3.
 */
@Composable
fun HiloUnderlinedTextButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick),
        color = HiloTheme.colors.textLinkInverse,
        style = HiloTheme.typography.header3.copy(textDecoration = TextDecoration.Underline)
    )
}
