package com.elmetro.uiCompose.components.templateScreens

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.theme.IvyFontFamily
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloCollapsingImageTopBar
import com.elmetro.uiCompose.components.universalComponents.bottomStickyButtonContainer.HiloBottomStickyButtonContainer
import com.elmetro.util.annotatedTitleWithItalicSubstring

/**
 * Fixed size for the list numbers, kept apart from the theme typography used by the item text.
 */
private val NumberedListNumberSize = 20.sp

@Composable
private fun FeatureDiscoveryEducationItem(
    number: Int,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.fillMaxWidth().padding(horizontal = HiloTheme.spacing.space16, vertical = HiloTheme.spacing.space16)) {
        // The number followed by a period, e.g. 3 becomes "3.".
        Text(
            text = "$number.",
            style =
                TextStyle(
                    fontSize = NumberedListNumberSize,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Italic,
                    fontFamily = IvyFontFamily,
                ),
            color = HiloTheme.colors.textPrimary,
        )
        Spacer(modifier = Modifier.width(HiloTheme.spacing.space12))
        // Weight 1 gives the text column all the width left after the number and spacer, so long
        // titles wrap instead of widening the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = HiloTheme.typography.header3,
                fontWeight = FontWeight.Medium,
                color = HiloTheme.colors.textPrimary,
            )
            Spacer(modifier = Modifier.height(HiloTheme.spacing.space8))
            Text(
                text = description,
                style = HiloTheme.typography.paragraph2,
                color = HiloTheme.colors.textPrimary,
            )
        }
    }
}

/**
 * A full-screen layout for educating the user about a feature, listing numbered items below a collapsing image top bar.
 *
 * @param icon The image drawable id to be displayed in the top bar.
 * @param title The main title of the screen.
 * @param items The list of educational items to be displayed.
 * @param buttonText The text to display on the bottom button.
 * @param onBack The callback passed to the top bar.
 * @param modifier The modifier to be applied to the screen.
 * @param onButtonClick The callback for when the bottom button is pressed. Defaults to [onBack].
 * @param italicTitlePart The part of the title to be displayed in italics.
 * @param additionalContent Optional content displayed below the items.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HiloFeatureDiscoveryEducationScreen(
    @DrawableRes icon: Int,
    title: String,
    items: List<FeatureDiscoveryItemUiModel>,
    buttonText: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit = onBack,
    italicTitlePart: String = "",
    additionalContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // The top bar is handed the scroll behavior HiloScreen supplies, so its collapsing follows the
    // content scroll.
    HiloScreen(
        modifier = modifier,
        backgroundColor = HiloTheme.colors.backgroundPrimary,
        topBar = { scrollBehavior ->
            HiloCollapsingImageTopBar(
                icon = icon,
                onClick = onBack,
                collapsingState = scrollBehavior,
            )
        },
        bottomBar = {
            HiloBottomStickyButtonContainer(
                content = {
                    HiloFilledButton(
                        text = buttonText,
                        onClick = onButtonClick,
                        modifier = Modifier.fillMaxWidth(),
                    )
                },
            )
        },
    ) {
        Text(
            text = annotatedTitleWithItalicSubstring(title, italicTitlePart),
            style = HiloTheme.typography.header1Lato,
            color = HiloTheme.colors.textPrimary,
            modifier = Modifier.fillMaxWidth().padding(horizontal = HiloTheme.spacing.space16, vertical = HiloTheme.spacing.space16),
        )

        items.forEachIndexed { index, item ->
            FeatureDiscoveryEducationItem(
                number = index + 1,
                title = item.title,
                description = item.description,
            )
            // Dividers go only between items, never after the last: two items give one divider,
            // and an empty list draws neither items nor dividers.
            if (index < items.size - 1) {
                HorizontalDivider(modifier = Modifier.padding(start = HiloTheme.spacing.space16), color = HiloTheme.colors.borderDivider)
            }
        }
        // Extra content runs in the screen's column scope, after the list and before the closing
        // spacer; null adds nothing.
        additionalContent?.invoke(this)

        // Leaves a gap after the last item or extra content.
        Spacer(modifier = Modifier.height(HiloTheme.spacing.space20))
    }
}
