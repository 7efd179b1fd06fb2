/*
 * Renders a scrollable medication-education screen: a collapsing image top bar, a title with one
 * phrase set in another font, three numbered tips separated by dividers, an info card and a sticky
 * acknowledgement button. MedicationEducationScreen builds the layout and passes each tip's number
 * and strings to EducationItem, which places EducationItemNumber beside a title and description
 * column. The top bar and the Scaffold share one exit-until-collapsed scroll behavior, so
 * scrolling the content column also drives the bar's collapse. The bar's back action and the
 * bottom button both call the same onBackClick.
 */
package com.elmetro.uiCompose.screens.medications.education

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.elmetro.R
import com.elmetro.translations.R as TR
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.theme.IvyFontFamily
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.universalComponents.HiloInfoCard
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloCollapsingImageTopBar
import com.elmetro.uiCompose.components.universalComponents.bottomStickyButtonContainer.HiloBottomStickyButtonContainer

/**
 * Lays out one numbered tip as a row with the number on the left and a text column on the right,
 * padded 16 on every side.
 */
@Composable
private fun EducationItem(
    number: Int,
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // Centering vertically means that when the description wraps over several lines, the number
    // lines up with the middle of the whole text block rather than with the title.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = HiloTheme.spacing.space16, vertical = HiloTheme.spacing.space16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        EducationItemNumber(number = number)

        Spacer(modifier = Modifier.width(HiloTheme.spacing.space12))

        // The weight gives the column all width left after the number and spacer, so long text
        // wraps instead of pushing the row past the screen edge.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = title,
                style = HiloTheme.typography.header3,
                color = HiloTheme.colors.textPrimary,
                fontWeight = FontWeight.ExtraBold
            )

            Spacer(modifier = Modifier.height(HiloTheme.spacing.space8))

            Text(
                text = description,
                style = HiloTheme.typography.paragraph2,
                color = HiloTheme.colors.textPrimary
            )
        }
    }
}

/**
 * Draws the index followed by a period, so 2 becomes "2.". Its style is a fixed 20sp bold italic
 * Ivy font set here rather than taken from the theme typography.
 */
@Composable
private fun EducationItemNumber(
    number: Int,
    modifier: Modifier = Modifier
) {
    Text(
        text = "${number}.",
        style = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Italic,
            fontFamily = IvyFontFamily
        ),
        color = HiloTheme.colors.textPrimary,
        modifier = modifier
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MedicationEducationScreen(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The nested-scroll connection below and the top bar's collapsingState both use this one
    // object, which is how the bar learns how far the content has scrolled.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // nestedScroll sits on an ancestor of the scrolling column, so the column's scroll deltas pass
    // through the bar's connection.
    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .navigationBarsPadding(),
        topBar = {
            HiloCollapsingImageTopBar(
                R.drawable.img_medication_education,
                onBackClick,
                collapsingState = scrollBehavior
            )
        },
        bottomBar = {
            HiloBottomStickyButtonContainer {
                // Reuses onBackClick, so acknowledging the tips leaves the screen the same way the
                // back arrow does.
                HiloFilledButton(
                    text = stringResource(TR.string.Common_ok_got_it),
                    onClick = onBackClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
        containerColor = HiloTheme.colors.backgroundPrimary

    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            Text(
                // The part of the title matching the alternative-font string is drawn in the Ivy font
                text = buildAnnotatedString {
                    val fullText = stringResource(TR.string.Medications_track_your_medications)
                    val altFontText = stringResource(TR.string.Medications_track_your_medications_altfont)
                    // indexOf finds only the first match. If a translation of the title does not
                    // contain the phrase, the result is -1 and the whole title is appended
                    // unstyled.
                    val altFontStart = fullText.indexOf(altFontText)
                    if (altFontStart < 0) {
                        append(fullText)
                    } else {
                        append(fullText.substring(0, altFontStart))
                        withStyle(SpanStyle(fontStyle = FontStyle.Italic, fontFamily = IvyFontFamily)) {
                            append(altFontText)
                        }
                        // Resumes right after the styled phrase. For "Track your medications" with
                        // phrase "medications", the start is 11 and the length is 11, so
                        // substring(22) is the empty tail at the end of the 22-character title.
                        append(fullText.substring(altFontText.length + altFontStart))
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = HiloTheme.spacing.space16, vertical = HiloTheme.spacing.space16),
                style = HiloTheme.typography.header1Lato,
                color = HiloTheme.colors.textPrimary
            )

            // Numbers are passed by hand, so adding or reordering tips means renumbering them
            // here.
            EducationItem(
                1,
                stringResource(TR.string.Medications_education_see_the_effects_title),
                stringResource(TR.string.Medications_education_see_the_effects_description)
            )

            // Inset only at the start, so each divider lines up with the padded content and runs
            // to the right edge.
            HorizontalDivider(
                modifier = Modifier.padding(start = HiloTheme.spacing.space16),
                color = HiloTheme.colors.borderDivider
            )

            EducationItem(
                2,
                stringResource(TR.string.Medications_education_reminders_title),
                stringResource(TR.string.Medications_education_reminders_description)
            )

            HorizontalDivider(
                modifier = Modifier.padding(start = HiloTheme.spacing.space16),
                color = HiloTheme.colors.borderDivider
            )

            EducationItem(
                3,
                stringResource(TR.string.Medications_education_medication_history_title),
                stringResource(TR.string.Medications_education_medication_history_description)
            )

            HiloInfoCard(
                title = stringResource(TR.string.Common_important),
                subtitle = stringResource(TR.string.help_self_diagnosis_warning),
                modifier = Modifier.padding(
                    horizontal = HiloTheme.spacing.space16,
                    vertical = HiloTheme.spacing.space16
                ),
            )

            // Leaves room below the info card at the end of the scrolled content.
            Spacer(modifier = Modifier.height(HiloTheme.spacing.space20))

        }
    }
}
