/*
 * Runs the blood pressure reports flow on a Navigation 3 back stack. The stack starts at timeframe
 * setup, and from there the education screen or a preview keyed by file name and period can be
 * pushed on top. Each route maps to a private composable that connects its screen's callbacks to
 * small helpers, and each helper adds or removes the top key. System back goes through one
 * handler: it pops while more than one entry remains and otherwise calls the caller's onBack.
 * Forward, pop and predictive-pop transitions all slide horizontally with a 300 ms FastOutSlowIn
 * tween.
 */
package com.elmetro.uiCompose.navigation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import com.elmetro.uiCompose.screens.reports.ReportPreviewScreen
import com.elmetro.uiCompose.screens.reports.ReportTimeframeActions
import com.elmetro.uiCompose.screens.reports.ReportTimeframeScreen
import com.elmetro.uiCompose.screens.reports.ReportTimeframeViewModel
import com.elmetro.uiCompose.screens.reports.ReportsEducationScreen

@Composable
fun ReportsNavGraph(onBack: () -> Unit) {
    // The stack is remembered across configuration changes and seeded with TimeframeSetup, so the
    // flow always opens on the timeframe screen.
    val backStack = rememberNavBackStack(BloodPressureReportsRoute.TimeframeSetup)
    val popOrBack = { popBackStackWithCallback(backStack, onBack) }

    // The saveable-state decorator keeps each entry's rememberSaveable state. The view model store
    // decorator scopes view models, including the one from hiltViewModel, to their entry, so they
    // are dropped when the entry leaves the stack.
    NavDisplay(
        backStack = backStack,
        onBack = popOrBack,
        entryDecorators =
            listOf(
                rememberSaveableStateHolderNavEntryDecorator(),
                rememberViewModelStoreNavEntryDecorator(),
            ),
        transitionSpec = { enterTransition() },
        popTransitionSpec = { popEnterTransition() },
        predictivePopTransitionSpec = { predictivePopTransition() },
        entryProvider = entryProvider {
            entry<BloodPressureReportsRoute.FeatureDiscoveryEducation> {
                educationEntry(backStack = backStack)
            }
            entry<BloodPressureReportsRoute.TimeframeSetup> {
                timeframeEntry(backStack = backStack, onBack = onBack)
            }
            entry<BloodPressureReportsRoute.Preview> { preview ->
                previewEntry(backStack = backStack, preview = preview)
            }
        },
    )
}

/**
 * With [TimeframeSetup, Preview], back removes Preview. With only [TimeframeSetup], the stack is
 * left alone and onBack exits the flow, so this path never empties the stack.
 */
private fun popBackStackWithCallback(
    backStack: MutableList<NavKey>,
    onBack: () -> Unit,
) {
    if (backStack.size > 1) {
        popTopEntry(backStack)
    } else {
        onBack()
    }
}

/**
 * For forward navigation the new entry enters from the right (offset +width) while the old one
 * leaves to the left (-width). For a 1080 px container these are 1080 and -1080.
 */
private fun enterTransition(): ContentTransform =
    slideInHorizontally(
        animationSpec =
            tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing,
            ),
    ) { enterOffset(it) } togetherWith
        slideOutHorizontally(
            animationSpec =
                tween(
                    durationMillis = 300,
                    easing = FastOutSlowInEasing,
                ),
        ) { exitOffset(it) }

private fun enterOffset(width: Int) = width

private fun exitOffset(width: Int) = -width

private fun popEnterOffset(width: Int) = -width

private fun popExitOffset(width: Int) = width

private fun slideInOffset(width: Int) = -width

private fun slideOutOffset(width: Int) = width

/**
 * This reverses the forward slide: the revealed entry comes in from the left and the popped one
 * leaves to the right.
 */
private fun popEnterTransition(): ContentTransform =
    slideInHorizontally(
        animationSpec =
            tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing,
            ),
    ) { popEnterOffset(it) } togetherWith
        slideOutHorizontally(
            animationSpec =
                tween(
                    durationMillis = 300,
                    easing = FastOutSlowInEasing,
                ),
        ) { popExitOffset(it) }

/**
 * The predictive back gesture uses the same directions as popEnterTransition, so a gesture-driven
 * pop looks like a normal one.
 */
private fun predictivePopTransition(): ContentTransform =
    slideInHorizontally(
        animationSpec =
            tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing,
            ),
    ) { slideInOffset(it) } togetherWith
        slideOutHorizontally(
            animationSpec =
                tween(
                    durationMillis = 300,
                    easing = FastOutSlowInEasing,
                ),
        ) { slideOutOffset(it) }

private fun navigateToEducation(backStack: MutableList<NavKey>) {
    backStack.add(BloodPressureReportsRoute.FeatureDiscoveryEducation)
}

private fun popTopEntry(backStack: MutableList<NavKey>) {
    // removeLastOrNull leaves an empty list unchanged instead of throwing.
    backStack.removeLastOrNull()
}

private fun popPreview(backStack: MutableList<NavKey>) {
    backStack.removeLastOrNull()
}

private fun navigateToPreview(
    backStack: MutableList<NavKey>,
    fileName: String,
    period: String,
) {
    // The Preview key carries the file name and period, so each pair forms its own entry.
    backStack.add(BloodPressureReportsRoute.Preview(fileName, period))
}

@Composable
private fun educationEntry(
    backStack: MutableList<NavKey>,
) {
    // Dismissing pops the top entry, which returns to the screen beneath it.
    ReportsEducationScreen(onDismiss = { popTopEntry(backStack) })
}

@Composable
private fun timeframeEntry(
    backStack: MutableList<NavKey>,
    onBack: () -> Unit,
) {
    val viewModel: ReportTimeframeViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()

    // The effect is keyed on the flag, so it reruns only when the flag changes. When the flag is
    // true it pushes education and reports EducationNavigated to the view model.
    LaunchedEffect(state.navigateToEducation) {
        if (state.navigateToEducation) {
            navigateToEducation(backStack)
            viewModel.onAction(ReportTimeframeActions.EducationNavigated)
        }
    }

    // onBackClick calls onBack directly and leaves the flow without checking the stack, unlike
    // system back.
    ReportTimeframeScreen(
        state = state,
        events = viewModel.events,
        onBackClick = onBack,
        onNavigateToPreview = { fileName, period -> navigateToPreview(backStack, fileName, period) },
        onNavigateToEducation = { navigateToEducation(backStack) },
        onAction = viewModel::onAction,
    )
}

@Composable
private fun previewEntry(
    backStack: MutableList<NavKey>,
    preview: BloodPressureReportsRoute.Preview,
) {
    // The route's period string is shown as the screen's report text.
    ReportPreviewScreen(
        fileName = preview.fileName,
        reportText = preview.period,
        onBackClick = { popPreview(backStack) },
    )
}
