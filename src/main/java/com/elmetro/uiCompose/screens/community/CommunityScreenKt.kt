/*
 * Renders the community membership screen from a CommunityState and turns user taps into
 * CommunityActions passed to onAction; the screen keeps no state of its own. CommunityScreen
 * collects a one-shot event flow for back navigation, shows an error dialog, an opt-out
 * confirmation dialog and a welcome bottom sheet driven by state flags, and lays out a Scaffold
 * whose top bar, body and bottom bar all read the same state. isLoading takes precedence: the body
 * shows a spinner and the bottom bar is empty. Otherwise isJoined picks between the member view
 * with an opt-out link and the join pitch with a Join now button.
 */
package com.elmetro.uiCompose.screens.community

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elmetro.R
import com.elmetro.translations.R as TranslationsR
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.theme.LatoFontFamily
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.HiloButtonColorType
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.HiloUnderlinedTextButton
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.bottomStickyButtonContainer.HiloBottomStickyButtonContainer
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloTextDialog
import kotlinx.coroutines.flow.Flow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommunityScreen(
    state: CommunityState,
    events: Flow<UiEvent>,
    onAction: (CommunityActions) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the flow instance, so collection restarts only when a different flow is passed, not
    // on every recomposition, and it is cancelled when the screen leaves composition. Only
    // CommunityEvent.NavigateBack triggers onNavigateBack; every other event from this flow is
    // dropped.
    LaunchedEffect(events) {
        events.collect(CommunityScreenNavigateBackCollector(onNavigateBack))
    }

    // The pinned behavior keeps the app bar in place; the nestedScroll on the Scaffold feeds body
    // scroll offsets into it so the bar can react to content scrolling.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // Dismissing only reports ErrorDismissed; state.error is passed straight through, so whether
    // the dialog goes away depends on the next state.
    CommonErrorDialog(
        state.error,
        onDismiss = { onAction(CommunityActions.ErrorDismissed) }
    )

    // Visibility comes solely from state: neither button hides the dialog here, they only report
    // OptOutConfirmed or OptOutDismissed and rely on showOptOutDialog being cleared.
    if (state.showOptOutDialog) {
        HiloTextDialog(
            title = stringResource(TranslationsR.string.community_leave_popup_title),
            description = stringResource(TranslationsR.string.community_leave_popup_description),
            primaryButtonText = stringResource(TranslationsR.string.Common_optOut),
            onPrimaryClick = { onAction(CommunityActions.OptOutConfirmed) },
            primaryButtonColorType = HiloButtonColorType.Destructive,
            secondaryButtonText = stringResource(TranslationsR.string.Common_cancel),
            onSecondaryClick = { onAction(CommunityActions.OptOutDismissed) },
        )
    }

    // The sheet's close icon, its OK button and a dismiss request from the sheet itself all route
    // to WelcomeSheetDismissed.
    if (state.showWelcomeSheet) {
        CommunityWelcomeSheet(
            onDismiss = { onAction(CommunityActions.WelcomeSheetDismissed) },
        )
    }

    // navigationBarsPadding keeps the bottom bar above the system navigation bar; the padding the
    // Scaffold hands to the body reserves room for the top and bottom bars.
    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .navigationBarsPadding(),
        topBar = { CommunityTopBar(state = state, onBack = onNavigateBack, scrollBehavior = scrollBehavior) },
        bottomBar = { CommunityBottomBar(state = state, onAction = onAction) },
        containerColor = HiloTheme.colors.backgroundPrimary,
    ) { padding ->
        CommunityBody(state = state, contentPadding = padding)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CommunityTopBar(
    state: CommunityState,
    onBack: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // The back arrow calls onNavigateBack directly, a separate path from the NavigateBack event.
    // The title reflects membership: part-of wording when joined, join wording otherwise.
    HiloTopAppBar(
        onBackClick = onBack,
        title = if (state.isJoined) {
            stringResource(TranslationsR.string.community_part_of_community_title)
        } else {
            stringResource(TranslationsR.string.community_join_community_title)
        },
        backgroundColor = HiloTheme.colors.backgroundPrimary,
        scrollState = scrollBehavior,
    )
}

@Composable
private fun CommunityBottomBar(state: CommunityState, onAction: (CommunityActions) -> Unit) {
    // While loading nothing is rendered here, so neither Join nor opt-out can be tapped while the
    // spinner shows.
    if (!state.isLoading) {
        // showDivider is true only when not joined. The content lambda still branches on isJoined
        // itself.
        HiloBottomStickyButtonContainer(
            showDivider = !state.isJoined,
            content = { CommunityActionButton(state = state, onAction = onAction) },
        )
    }
}

/**
 * The BoxScope receiver lets the opt-out link centre itself with align inside the sticky
 * container. Joined users get a low-emphasis link that only sends OptOutClicked; the destructive
 * confirmation comes from the dialog, which sends OptOutConfirmed. Everyone else gets a full-width
 * Join now button.
 */
@Composable
private fun BoxScope.CommunityActionButton(state: CommunityState, onAction: (CommunityActions) -> Unit) {
    if (state.isJoined) {
        HiloUnderlinedTextButton(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(TranslationsR.string.Common_optOut),
            onClick = { onAction(CommunityActions.OptOutClicked) }
        )
    } else {
        HiloFilledButton(
            text = stringResource(TranslationsR.string.Common_join_now),
            onClick = { onAction(CommunityActions.JoinClicked) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun CommunityBody(state: CommunityState, contentPadding: PaddingValues) {
    // Branch order matters: isLoading is tested first, so a state that is both loading and joined
    // still shows only the spinner.
    when {
        state.isLoading -> Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = HiloTheme.colors.brandPrimaryMedium)
        }
        state.isJoined -> CommunityPartOfBody(contentPadding = contentPadding)
        else -> CommunityJoinBody(contentPadding = contentPadding)
    }
}

/**
 * Shown to joined users: a single description paragraph below a top gap.
 */
@Composable
private fun CommunityPartOfBody(contentPadding: PaddingValues) {
    // contentPadding goes before verticalScroll so the scroll viewport stays between the bars; the
    // horizontal spacing comes after, so it applies inside the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = HiloTheme.spacing.space16)
    ) {
        Spacer(modifier = Modifier.height(HiloTheme.spacing.space24))
        Text(
            text = stringResource(TranslationsR.string.community_part_of_community_description),
            style = HiloTheme.typography.paragraph0,
            color = HiloTheme.colors.textPrimary,
        )
    }
}

/**
 * Join pitch: two intro paragraphs, three feature items, then a closing paragraph, scrollable so
 * long translations stay reachable above the bottom bar.
 */
@Composable
private fun CommunityJoinBody(contentPadding: PaddingValues) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = HiloTheme.spacing.space16)
    ) {
        Spacer(modifier = Modifier.height(HiloTheme.spacing.space24))
        Text(
            text = stringResource(TranslationsR.string.community_join_community_top_description),
            style = HiloTheme.typography.paragraph0,
            color = HiloTheme.colors.textPrimary,
        )
        Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))
        Text(
            text = stringResource(TranslationsR.string.community_join_community_top_description2),
            style = HiloTheme.typography.paragraph2,
            color = HiloTheme.colors.textPrimary,
        )
        Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))
        CommunityFeatureItem(
            icon = painterResource(R.drawable.ic_share_community),
            title = stringResource(TranslationsR.string.community_join_community_ideas_title),
            description = stringResource(TranslationsR.string.community_join_community_ideas_description),
        )
        // Each feature item already ends with a 10dp gap and a divider, so together with this
        // spacer the divider sits midway in a 20dp gap between items.
        Spacer(modifier = Modifier.height(10.dp))
        CommunityFeatureItem(
            icon = painterResource(R.drawable.ic_participate),
            title = stringResource(TranslationsR.string.community_join_community_studies_title),
            description = stringResource(TranslationsR.string.community_join_community_studies_description),
        )
        Spacer(modifier = Modifier.height(10.dp))
        CommunityFeatureItem(
            icon = painterResource(R.drawable.ic_search_elmetro_community),
            title = stringResource(TranslationsR.string.community_join_community_features_title),
            description = stringResource(TranslationsR.string.community_join_community_features_description),
        )
        Spacer(modifier = Modifier.height(HiloTheme.spacing.space24))
        Text(
            text = stringResource(TranslationsR.string.community_join_community_bottom_description),
            style = HiloTheme.typography.paragraph0,
            color = HiloTheme.colors.textPrimary,
        )
    }
}

/**
 * Modal sheet with a close button, a scrollable middle section and a sticky OK button; every way
 * out calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CommunityWelcomeSheet(onDismiss: () -> Unit) {
    // skipPartiallyExpanded opens the sheet fully instead of stopping at a half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet never grows beyond 89% of the screen height
    val height: Float = LocalConfiguration.current.screenHeightDp * 0.89f
    // Example: on an 800dp tall screen height is 712f, so the outer Column caps at 712.dp and the
    // middle section shrinks and scrolls when the content is taller.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = HiloTheme.colors.backgroundPrimary,
        content = {
            Column(
                modifier = Modifier.heightIn(max = height.dp),
            ) {
                // Padding comes before size, so the 32dp circle and its touch area exclude the
                // padding; clip precedes clickable so the ripple stays circular.
                Box(
                    modifier = Modifier
                        .padding(
                            start = HiloTheme.spacing.space16,
                            top = HiloTheme.spacing.space16,
                            bottom = HiloTheme.spacing.space16,
                        )
                        .size(32.dp)
                        .clip(CircleShape)
                        .border(1.dp, HiloTheme.colors.borderLight, CircleShape)
                        .clickable(onClick = onDismiss),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_close_screen),
                        contentDescription = null,
                        modifier = Modifier.size(10.dp),
                    )
                }
                HorizontalDivider(color = HiloTheme.colors.borderDivider)
                // weight with fill = false gives this section only the height left after the close
                // row, divider and button, and no more than its content needs, so the OK button
                // stays visible while the middle scrolls. The fling behavior drops flings, so the
                // content stops when the drag ends.
                Column(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .verticalScroll(
                            rememberScrollState(),
                            flingBehavior = CommunityWelcomeSheetScrollBehavior(),
                        ),
                ) {
                    // Crop scales the image to cover the full width by 160dp and trims the
                    // overflow; clipping after the padding rounds the visible image rather than
                    // the padded area.
                    Image(
                        painter = painterResource(R.drawable.img_doctor_in_clinic),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = HiloTheme.spacing.space16,
                                top = HiloTheme.spacing.space16,
                                end = HiloTheme.spacing.space16,
                            )
                            .height(160.dp)
                            .clip(HiloTheme.shapes.large),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))
                    Text(
                        text = stringResource(TranslationsR.string.community_welcome_to_community_title),
                        modifier = Modifier.padding(horizontal = HiloTheme.spacing.space16),
                        style = TextStyle(
                            fontFamily = LatoFontFamily,
                            fontWeight = FontWeight.Bold,
                            fontSize = 32.sp,
                        ),
                        color = HiloTheme.colors.textPrimary
                    )
                    Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))
                    Text(
                        text = stringResource(TranslationsR.string.community_welcome_to_community_description),
                        modifier = Modifier.padding(
                            start = HiloTheme.spacing.space16,
                            end = HiloTheme.spacing.space16,
                            bottom = HiloTheme.spacing.space24,
                        ),
                        style = TextStyle(
                            fontFamily = LatoFontFamily,
                            fontWeight = FontWeight.Normal,
                            fontSize = 16.sp,
                            lineHeight = 20.sp,
                        ),
                        color = HiloTheme.colors.textSecondary
                    )
                }
                // Placed outside the scrolling Column, so the OK button is always shown; it calls
                // the same onDismiss as the close icon.
                HiloBottomStickyButtonContainer(
                    content = {
                        HiloFilledButton(
                            text = stringResource(TranslationsR.string.Common_ok_got_it),
                            onClick = onDismiss,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    },
                )
            }
        },
    )
}

/**
 * Icon beside a title and description, followed by a 10dp gap and a full-width divider, so each
 * item carries its own separator beneath it. The icon has no size modifier and draws at the
 * painter's intrinsic size.
 */
@Composable
private fun CommunityFeatureItem(
    icon: Painter,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = icon,
                contentDescription = null,
            )
            Spacer(modifier = Modifier.size(HiloTheme.spacing.space24))
            Column {
                Text(
                    text = title,
                    color = HiloTheme.colors.textPrimary,
                    style = HiloTheme.typography.header3,
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = description,
                    color = HiloTheme.colors.textPrimary,
                    style = HiloTheme.typography.paragraph2,
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        HorizontalDivider(color = HiloTheme.colors.borderDivider)
    }
}
