/*
 * Builds a scrolling blood pressure guidelines screen inside HiloScreen. It stacks an explanatory
 * text section, the categories chart, a second text section, a divider, and a help section with an
 * outlined help-center button. The top bar receives the scroll behavior that HiloScreen hands to
 * the topBar lambda, so the bar can react as the content scrolls. The screen keeps no state of its
 * own and only forwards the back and help-center callbacks. All text comes from string resources,
 * and colours and most spacing come from HiloTheme.
 */
package com.elmetro.uiCompose.screens.education.bloodPressure

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.components.templateScreens.HiloScreen
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BloodPressureGuidelinesScreen(
    onBackClick: () -> Unit,
    onHelpCenterClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // isScrollable is set to true because the content is taller than most screens: the chart alone
    // takes 482dp, plus its 32dp top padding, before any text sections.
    HiloScreen(
        topBar = { scrollBehavior ->
            HiloTopAppBar(
                onBackClick = onBackClick,
                title = stringResource(R.string.BloodPressure_your_result),
                backgroundColor = HiloTheme.colors.backgroundPrimary,
                isTitleCentered = false,
                scrollState = scrollBehavior
            )
        },
        modifier = modifier,
        backgroundColor = HiloTheme.colors.backgroundPrimary,
        isScrollable = true
    ) {
        // The horizontal padding is applied once here, so the sections, the chart and the button
        // share the same space16 side inset. Their fillMaxWidth then fills the width left inside
        // that padding.
        Column(
            modifier = Modifier
                .padding(horizontal = HiloTheme.spacing.space16)
        ) {
            // This gap adds to the first section's own space24 top padding. The first title
            // therefore sits space16 plus space24 below the top bar.
            Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))

            // Blood Pressure Categories Chart
            GuidelinesSection(
                title = stringResource(R.string.help_bp_categories_title),
                description = stringResource(R.string.help_bp_categories_eu_description),
                modifier = Modifier.padding(top = HiloTheme.spacing.space24)
            )

            // The scrolling column gives the chart no height bound and its canvas has no height of
            // its own, so it gets the fixed chart's 482dp.
            BloodPressureCategoriesChart(
                categories = bloodPressureCategories,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = HiloTheme.spacing.space32)
                    .height(482.dp),
                categoryTitlePadding = PaddingValues(top = HiloTheme.spacing.space8),
                sysLabelsPadding = PaddingValues(end = HiloTheme.spacing.space8)
            )

            // High Blood Pressure Section
            GuidelinesSection(
                title = stringResource(R.string.help_what_is_high_bp_title),
                description = stringResource(R.string.help_what_is_high_bp_description),
                modifier = Modifier.padding(top = HiloTheme.spacing.space24)
            )

            // This uses a fixed 32.dp instead of a theme spacing token. It separates the high
            // blood pressure text from the divider below it.
            Spacer(modifier = Modifier.height(32.dp))

            HiloDivider()

            // Need More Help Section
            GuidelinesSection(
                title = stringResource(R.string.help_need_more_help),
                description = stringResource(R.string.help_help_center_description),
                modifier = Modifier.padding(top = HiloTheme.spacing.space24)
            )

            // Help Center Button
            HelpCenterButton(
                onClick = onHelpCenterClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = HiloTheme.spacing.space24)
            )

            // The bottom spacer keeps the help-center button off the lower edge of the screen when
            // the content is scrolled to its end.
            Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))
        }
    }
}

/**
 * Shows a title over a description, both in textSecondary, with a 12dp gap between them. The
 * caller's modifier comes first in the chain, so any padding the caller passes sits outside the
 * full-width column.
 */
@Composable
private fun GuidelinesSection(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = title,
            style = HiloTheme.typography.header3.copy(color = HiloTheme.colors.textSecondary)
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = description,
            style = HiloTheme.typography.paragraph3.copy(color = HiloTheme.colors.textSecondary)
        )
    }
}

/**
 * Draws an outlined button that is 48dp tall, with 8dp rounded corners and a 1dp borderMedium
 * border on a backgroundPrimary fill. The label colour is set both as the button's contentColor
 * and in the Text style.
 */
@Composable
private fun HelpCenterButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = HiloTheme.colors.backgroundPrimary,
            contentColor = HiloTheme.colors.textPrimary
        ),
        border = BorderStroke(
            width = 1.dp,
            color = HiloTheme.colors.borderMedium
        )
    ) {
        Text(
            text = stringResource(R.string.Common_help_center),
            style = HiloTheme.typography.paragraph0.copy(color = HiloTheme.colors.textPrimary)
        )
    }
}
