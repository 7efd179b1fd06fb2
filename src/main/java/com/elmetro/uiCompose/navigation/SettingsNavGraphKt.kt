/*
 * Runs a self-contained settings flow on a Navigation 3 back stack that starts at the main
 * settings screen. Each route key maps to an entry that gets its Hilt view model, collects its
 * state and wires the screen's callbacks. A callback either pushes a route, pops the stack, or
 * hands control back to the caller. The back stack is the only shared state, and the entry lambdas
 * change it after composition. NavDisplay shows the top key and animates pushes and pops with
 * horizontal slides.
 */
package com.elmetro.uiCompose.navigation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import com.elmetro.uiCompose.screens.settings.changePassword.ChangePasswordScreen
import com.elmetro.uiCompose.screens.settings.changePassword.ChangePasswordViewModel
import com.elmetro.uiCompose.screens.settings.changeUnits.ChangeUnitsScreen
import com.elmetro.uiCompose.screens.settings.changeUnits.ChangeUnitsViewModel
import com.elmetro.uiCompose.screens.settings.deactivateAccount.DeactivateAccountScreen
import com.elmetro.uiCompose.screens.settings.deactivateAccount.DeactivateAccountViewModel
import com.elmetro.uiCompose.screens.settings.main.SettingsScreen
import com.elmetro.uiCompose.screens.settings.main.SettingsViewModel

/**
 * The caller owns everything outside this flow. onExit is called only from the main screen's back
 * click. onSignedOut is called from the main and deactivate screens, and onNavigateOut from all
 * three child screens.
 */
@Composable
fun SettingsNavGraph(
    onExit: () -> Unit,
    onSignedOut: () -> Unit,
    onNavigateOut: () -> Unit
) {
    // The stack starts with one Settings key and is remembered through rememberSaveable. Because
    // of that, the keys must be saveable for the stack to survive recreation.
    val backStack = rememberNavBackStack(SettingsRoute.Settings)

    // Each entry gets its own saveable state and its own ViewModelStore. A view model then lives
    // as long as its entry stays on the stack and is cleared once the entry is popped.
    val entryDecorators = listOf(
        rememberSaveableStateHolderNavEntryDecorator<NavKey>(),
        rememberViewModelStoreNavEntryDecorator<NavKey>()
    )

    // Maps each route key class to the content drawn for it. NavDisplay calls it for keys on the
    // back stack.
    val entryProvider: (NavKey) -> NavEntry<NavKey> =
        entryProvider {
            entry<SettingsRoute.Settings> {
                // The entry's ViewModelStore scopes this lookup. So the main screen keeps one view
                // model while child screens are pushed over it.
                val viewModel = hiltViewModel<SettingsViewModel>()
                // Recomposes the screen on every new state value. The events flow is passed
                // through untouched for the screen to collect.
                val state by viewModel.state.collectAsState()
                // Only forward moves are pushes. The three child routes sit directly above
                // Settings, so a later pop returns here.
                SettingsScreen(
                    state = state,
                    events = viewModel.events,
                    onBackClick = onExit,
                    onNavigateToChangePassword = { backStack.add(SettingsRoute.ChangePassword) },
                    onUnitsClick = { backStack.add(SettingsRoute.ChangeUnits) },
                    onDeleteAccount = { backStack.add(SettingsRoute.DeactivateAccount) },
                    onNavigateToWelcome = onSignedOut,
                    onAction = viewModel::onAction
                )
            }
            entry<SettingsRoute.ChangePassword> {
                val viewModel = hiltViewModel<ChangePasswordViewModel>()
                val state by viewModel.state.collectAsState()
                // Back pops this entry, which clears its view model. Opening the screen again
                // therefore starts from a fresh view model.
                ChangePasswordScreen(
                    state = state,
                    events = viewModel.events,
                    onNavigateBack = { backStack.removeLastOrNull() },
                    onNavigateToLogin = onNavigateOut,
                    onAction = viewModel::onAction
                )
            }
            entry<SettingsRoute.ChangeUnits> {
                val viewModel = hiltViewModel<ChangeUnitsViewModel>()
                val state by viewModel.state.collectAsState()
                // Wired like the change-password entry: back pops, and a login exit leaves the
                // flow through onNavigateOut.
                ChangeUnitsScreen(
                    state = state,
                    events = viewModel.events,
                    onNavigateBack = { backStack.removeLastOrNull() },
                    onNavigateToLogin = onNavigateOut,
                    onAction = viewModel::onAction
                )
            }
            entry<SettingsRoute.DeactivateAccount> {
                val viewModel = hiltViewModel<DeactivateAccountViewModel>()
                val state by viewModel.state.collectAsState()
                // Unlike the other child screens, this one has both exits. onSignedOut goes to the
                // welcome path and onNavigateOut to the login path.
                DeactivateAccountScreen(
                    state = state,
                    events = viewModel.events,
                    onBackClick = { backStack.removeLastOrNull() },
                    onNavigateToWelcome = onSignedOut,
                    onNavigateToLogin = onNavigateOut,
                    onAction = viewModel::onAction
                )
            }
        }

    // On a forward move, initialOffsetX { it } starts the new screen one full width to the right.
    // With a width of 1080 px, it slides from x = 1080 to 0 over 300 ms while the old screen moves
    // to -1080. Pops mirror the signs. Predictive back ignores its swipe-edge argument and reuses
    // the pop animation.
    NavDisplay(
        backStack = backStack,
        entryDecorators = entryDecorators,
        onBack = { backStack.removeLastOrNull() },
        // Forward navigation: new screen slides in from the right, old one leaves to the left
        transitionSpec = {
            ContentTransform(
                slideInHorizontally(
                    initialOffsetX = { it },
                    animationSpec = tween(300, easing = FastOutSlowInEasing)
                ),
                slideOutHorizontally(
                    targetOffsetX = { -it },
                    animationSpec = tween(300, easing = FastOutSlowInEasing)
                )
            )
        },
        // Back navigation: previous screen slides in from the left, current one leaves to the right
        popTransitionSpec = {
            ContentTransform(
                slideInHorizontally(
                    initialOffsetX = { -it },
                    animationSpec = tween(300, easing = FastOutSlowInEasing)
                ),
                slideOutHorizontally(
                    targetOffsetX = { it },
                    animationSpec = tween(300, easing = FastOutSlowInEasing)
                )
            )
        },
        predictivePopTransitionSpec = { _ ->
            ContentTransform(
                slideInHorizontally(
                    initialOffsetX = { -it },
                    animationSpec = tween(300, easing = FastOutSlowInEasing)
                ),
                slideOutHorizontally(
                    targetOffsetX = { it },
                    animationSpec = tween(300, easing = FastOutSlowInEasing)
                )
            )
        },
        entryProvider = entryProvider
    )
}
