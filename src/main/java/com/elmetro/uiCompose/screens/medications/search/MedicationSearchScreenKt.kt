/*
 * Draws a medication search screen whose content comes entirely from a MedicationSearchState
 * passed in, and reports every tap or keystroke back as a MedicationSearchActions value through
 * onAction, so the screen holds no search logic of its own. One-off navigation arrives separately
 * on the events flow and is turned into the navigation callbacks. The main composable shows one of
 * three things: a loading spinner, a no-results block, or the result rows followed by a "cannot
 * find" banner. The private helpers build the search field and the two prompts that lead to
 * creating a custom medication, and the duplicate and error dialogs sit on top until an action
 * clears them.
 */
package com.elmetro.uiCompose.screens.medications.search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloTextDialog
import kotlinx.coroutines.flow.Flow

/**
 * Stateless screen: it only reads state and emits actions, so the state owner decides what changes
 * after each action and recomposes with new state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MedicationSearchScreen(
    state: MedicationSearchState,
    events: Flow<UiEvent>,
    onNavigateToBack: () -> Unit,
    onNavigateToAdd: (medicationName: String?) -> Unit,
    onNavigateToLogin: () -> Unit,
    onAction: (MedicationSearchActions) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection restarts only when a different Flow instance is passed. The callbacks are not
    // keys, so the running collector keeps the ones captured when it started. Events other than
    // NavigateToAdd and RedirectToLogin are ignored here.
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is MedicationSearchEvent.NavigateToAdd -> onNavigateToAdd(event.medicationName)
                is UiEvent.CommonError.RedirectToLogin -> onNavigateToLogin()
                else -> Unit
            }
        }
    }

    // The dialog stays up while the flag is true. Both buttons send DuplicateDialogDismissed, so
    // either way out asks the state owner to clear the flag.
    if (state.showDuplicateDialog) {
        HiloTextDialog(
            title = stringResource(com.elmetro.translations.R.string.Common_something_went_wrong),
            description = stringResource(com.elmetro.translations.R.string.Medications_Validation_alreadyHaveTreatmentWithThisMedication),
            primaryButtonText = stringResource(com.elmetro.translations.R.string.Common_ok_got_it),
            onPrimaryClick = { onAction(MedicationSearchActions.DuplicateDialogDismissed) },
            onSecondaryClick = { onAction(MedicationSearchActions.DuplicateDialogDismissed) },
        )
    }

    // Called on every composition with the current error value. Dismissing reports ErrorDismissed
    // so the owner can reset state.error.
    CommonErrorDialog(
        state.error,
        onDismiss = { onAction(MedicationSearchActions.ErrorDismissed) },
    )

    // The pinned behaviour keeps the top bar in place. Sharing its nestedScrollConnection with the
    // Scaffold lets the bar react to the list scrolling beneath it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            HiloTopAppBar(
                onBackClick = onNavigateToBack,
                title = stringResource(com.elmetro.translations.R.string.Medications_add),
                backgroundColor = HiloTheme.colors.backgroundPrimary,
                subtitle = stringResource(com.elmetro.translations.R.string.Common_new),
                icon = Icons.Default.Add,
                actionClick = { onAction(MedicationSearchActions.CreateCustomClicked) },
                scrollState = scrollBehavior,
            )
        },
        containerColor = HiloTheme.colors.backgroundPrimary,
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // While loading, only the spinner is drawn, so the search field and its current query
            // are not on screen either.
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // The fixed key keeps the search field's item identity stable as the rows
                    // below it change.
                    item(key = "search_field") {
                        SearchField(
                            query = state.searchQuery,
                            onQueryChange = { onAction(MedicationSearchActions.QueryChanged(it)) },
                        )
                    }

                    // The no-results block needs both an empty result list and a non-empty query.
                    // With an empty query and no results, the else branch runs instead: no rows
                    // appear, but the banner still does.
                    if (state.filteredResults.isEmpty() && state.searchQuery.isNotEmpty()) {
                        item(key = "no_results") {
                            Spacer(Modifier.height(72.dp))
                            NoResultsContent(
                                onCreate = { onAction(MedicationSearchActions.CreateCustomClicked) },
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    } else {
                        // Rows are keyed by name, so names must be unique within filteredResults,
                        // since LazyColumn rejects duplicate keys. A tap sends the whole
                        // medication object in MedicationSelected.
                        items(
                            items = state.filteredResults,
                            key = { it.name },
                        ) { medication ->
                            Text(
                                text = medication.name,
                                style = HiloTheme.typography.paragraph2Regular,
                                color = HiloTheme.colors.textPrimary,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onAction(MedicationSearchActions.MedicationSelected(medication)) }
                                    .padding(
                                        horizontal = HiloTheme.spacing.space16,
                                        vertical = HiloTheme.spacing.space16,
                                    ),
                            )
                            // The divider starts at the same 16 inset as the row text, so it lines
                            // up with the names rather than the screen edge.
                            HorizontalDivider(
                                modifier = Modifier.padding(start = HiloTheme.spacing.space16),
                                color = HiloTheme.colors.borderDivider,
                            )
                        }

                        // Appended after the rows whenever the results branch is taken, even when
                        // the list is empty. This gives a second route to CreateCustomClicked
                        // besides the top bar action.
                        item(key = "cannot_find_banner") {
                            Spacer(Modifier.height(HiloTheme.spacing.space12))
                            CannotFindBanner(
                                onClick = { onAction(MedicationSearchActions.CreateCustomClicked) },
                                modifier = Modifier.padding(
                                    horizontal = HiloTheme.spacing.space16,
                                    vertical = HiloTheme.spacing.space12,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows a sentence with one phrase styled like a link inside a bordered card. The whole card is
 * the tap target and calls onClick.
 */
@Composable
private fun CannotFindBanner(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val text = stringResource(com.elmetro.translations.R.string.Medications_cannot_find_medication_alternative)
    val highlighted = stringResource(com.elmetro.translations.R.string.Medications_cannot_find_medication_alternative_2)
    // indexOf finds only the first occurrence. For example, text "Can't find it? Add your own"
    // with highlighted "Add your own" gives start 15, so the style covers 15 until 27. If a
    // translation does not contain the phrase, the result is -1 and the sentence is shown
    // unstyled.
    val highlightStart = text.indexOf(highlighted)
    // The second phrase is highlighted inside the full sentence when it is part of it
    val annotatedText = buildAnnotatedString {
        append(text)
        if (highlightStart >= 0) {
            addStyle(
                SpanStyle(
                    color = HiloTheme.colors.brandPrimaryMedium,
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.Underline,
                ),
                highlightStart,
                highlightStart + highlighted.length,
            )
        }
    }
    // Passing onClick to Card makes the full card clickable. The styled phrase has no separate
    // click target of its own and is only visual.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = HiloTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = HiloTheme.colors.backgroundPrimary),
        border = BorderStroke(1.dp, HiloTheme.colors.borderMedium),
    ) {
        Text(
            text = annotatedText,
            modifier = Modifier.padding(HiloTheme.spacing.space16),
            color = HiloTheme.colors.textSecondary,
            style = HiloTheme.typography.paragraph2Regular,
        )
    }
}

/**
 * The empty-state block uses the same highlight rule as CannotFindBanner: the phrase is styled
 * only when it occurs in the description. Tapping anywhere in the column, including the image and
 * title, calls onCreate.
 */
@Composable
private fun NoResultsContent(
    onCreate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val description = stringResource(com.elmetro.translations.R.string.Medications_no_results_found_description)
    val highlighted = stringResource(com.elmetro.translations.R.string.Medications_no_results_found_description_2)
    val highlightStart = description.indexOf(highlighted)
    // The second phrase is highlighted inside the full description when it is part of it
    val annotatedDescription = buildAnnotatedString {
        append(description)
        if (highlightStart >= 0) {
            addStyle(
                SpanStyle(
                    color = HiloTheme.colors.brandPrimaryMedium,
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.Underline,
                ),
                highlightStart,
                highlightStart + highlighted.length,
            )
        }
    }
    // clickable comes before padding, so the horizontal padding area also responds to taps.
    Column(
        modifier = modifier
            .clickable { onCreate() }
            .padding(horizontal = HiloTheme.spacing.space20),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(com.elmetro.R.drawable.ic_add_medication_empty_state),
            contentDescription = null,
        )
        Spacer(Modifier.height(HiloTheme.spacing.space16))
        Text(
            text = stringResource(com.elmetro.translations.R.string.Common_no_results_found),
            style = HiloTheme.typography.emptyStateTitle,
            color = HiloTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(HiloTheme.spacing.space12))
        Text(
            text = annotatedDescription,
            style = HiloTheme.typography.paragraph2Regular,
            color = HiloTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Builds a single-line text field from BasicTextField plus Material's outlined decoration and
 * container. This allows a custom shape and a 1 dp border in both focused and unfocused states.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchField(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps one interaction source across recompositions. The same instance is handed to
    // the field, the decoration and the container, so all three see the same focus state.
    val interactionSource = remember { MutableInteractionSource() }
    // Focused and unfocused borders share one colour, so gaining focus does not change the border
    // colour.
    val colors = OutlinedTextFieldDefaults.colors(
        unfocusedBorderColor = HiloTheme.colors.borderMedium,
        focusedBorderColor = HiloTheme.colors.borderMedium,
    )
    // The field is controlled: it always displays query from state, and typing only calls
    // onQueryChange. If the owner does not update searchQuery, the visible text stays unchanged.
    BasicTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = HiloTheme.spacing.space16, vertical = HiloTheme.spacing.space12),
        singleLine = true,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = query,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = { Text(text = stringResource(com.elmetro.translations.R.string.Common_search)) },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                trailingIcon = if (query.isNotEmpty()) {
                    {
                        // Clearing sends an empty string through the same callback as typing, so
                        // the owner handles it exactly like the user deleting all the text.
                        IconButton(onClick = { onQueryChange("") }) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                } else {
                    // With an empty query the trailing slot is null, so no clear button appears
                    // and no space is reserved for it.
                    null
                },
                colors = colors,
                container = {
                    OutlinedTextFieldDefaults.Container(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = colors,
                        shape = HiloTheme.shapes.medium,
                        focusedBorderThickness = 1.dp,
                        unfocusedBorderThickness = 1.dp,
                    )
                },
            )
        },
    )
}
