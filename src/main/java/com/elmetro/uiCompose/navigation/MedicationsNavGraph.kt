/*
 * Runs a medication flow on one Navigation 3 back stack whose root is the list route. Each route
 * maps to a render function that connects a Hilt view model's state and events to a screen, and
 * turns the screen's callbacks into pushes or pops on the shared stack. Forward pushes slide new
 * content in from the right, while back and predictive back bring it in from the left. The list
 * reloads treatments each time it becomes the top entry again, a flag derived from the stack
 * itself. onBack and onFinish are the caller's exits out of the whole flow.
 */
package com.elmetro.uiCompose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import com.elmetro.uiCompose.screens.medications.add.MedicationAddScreen
import com.elmetro.uiCompose.screens.medications.add.MedicationAddViewModel
import com.elmetro.uiCompose.screens.medications.edit.MedicationEditScreen
import com.elmetro.uiCompose.screens.medications.edit.MedicationEditViewModel
import com.elmetro.uiCompose.screens.medications.education.MedicationEducationScreen
import com.elmetro.uiCompose.screens.medications.list.MedicationListActions
import com.elmetro.uiCompose.screens.medications.list.MedicationListScreen
import com.elmetro.uiCompose.screens.medications.list.MedicationListViewModel
import com.elmetro.uiCompose.screens.medications.search.MedicationSearchScreen
import com.elmetro.uiCompose.screens.medications.search.MedicationSearchViewModel

@Composable
fun MedicationsNavGraph(onBack: () -> Unit, onFinish: () -> Unit) {
    // List is the first entry, and popToRoot depends on it staying at index 0 as the stack's
    // floor.
    val backStack = rememberNavBackStack(MedicationsRoute.List)
    // True while the medication list is the top entry of the back stack
    val isListDisplayedState = remember {
        // Remembered so one derived state survives recompositions; it recomputes only when the
        // stack's top changes and is passed to the list entry as a State, not a snapshot Boolean.
        derivedStateOf { isListOnTop(backStack) }
    }
    // The two decorators give each entry its own saveable state and ViewModelStore, so
    // hiltViewModel inside an entry is scoped to that entry: popping Add and pushing a new Add
    // yields a fresh view model.
    NavDisplay(
        backStack = backStack,
        onBack = { popBackStackOnce(backStack) },
        entryDecorators = listOf(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator()
        ),
        transitionSpec = { buildEnterTransitionSpec() },
        popTransitionSpec = { buildExitTransitionSpec() },
        predictivePopTransitionSpec = { buildPopTransitionSpec() },
        entryProvider = entryProvider {
            // Add and Edit receive the route instance as it, because their view models need the
            // name stored in the route.
            entry<MedicationsRoute.List> { renderListEntry(backStack, onBack, onFinish, isListDisplayedState) }
            entry<MedicationsRoute.Education> { renderEducationEntry(backStack) }
            entry<MedicationsRoute.Search> { renderSearchEntry(backStack, onFinish) }
            entry<MedicationsRoute.Add> { renderAddEntry(backStack, onFinish, it) }
            entry<MedicationsRoute.Edit> { renderEditEntry(backStack, onFinish, it) }
        }
    )
}

@Composable
private fun renderListEntry(
    backStack: NavBackStack<NavKey>,
    onBack: () -> Unit,
    onFinish: () -> Unit,
    isListDisplayedState: State<Boolean>,
) {
    val viewModel = hiltViewModel<MedicationListViewModel>()
    val state by viewModel.state.collectAsState()
    val isListDisplayed by isListDisplayedState

    // Keyed on the flag, so it runs at first composition and again each time the flag flips back
    // to true; for example [List, Search, Add] saved pops to [List], the flag goes false to true,
    // and treatments reload.
    LaunchedEffect(isListDisplayed) {
        if (isListDisplayed) {
            viewModel.onAction(MedicationListActions.LoadTreatments)
        }
    }

    // Education is opened by view model state rather than a direct callback; reporting
    // EducationNavigated after the push lets the view model clear the flag so a later request
    // changes the key again.
    LaunchedEffect(state.navigateToEducation) {
        if (state.navigateToEducation) {
            backStack.add(MedicationsRoute.Education)
            viewModel.onAction(MedicationListActions.EducationNavigated)
        }
    }

    // onAdd pushes Search rather than Add, so adding always passes through search first.
    MedicationListScreen(
        state = state,
        events = viewModel.events,
        onBack = onBack,
        onAdd = { navigateToSearch(backStack) },
        onNavigateToEdit = { name -> navigateToEdit(backStack, name) },
        onNavigateToLogin = onFinish,
        onAction = viewModel::onAction,
    )
}

@Composable
private fun renderEducationEntry(backStack: NavBackStack<NavKey>) {
    MedicationEducationScreen(
        onBackClick = { navigateBackFromEducation(backStack) },
    )
}

@Composable
private fun renderSearchEntry(
    backStack: NavBackStack<NavKey>,
    onFinish: () -> Unit,
) {
    val viewModel = hiltViewModel<MedicationSearchViewModel>()
    val state by viewModel.state.collectAsState()
    MedicationSearchScreen(
        state = state,
        events = viewModel.events,
        onNavigateToBack = { navigateBackFromSearch(backStack) },
        onNavigateToAdd = { name -> navigateToAdd(backStack, name) },
        onNavigateToLogin = onFinish,
        onAction = viewModel::onAction,
    )
}

@Composable
private fun renderAddEntry(
    backStack: NavBackStack<NavKey>,
    onFinish: () -> Unit,
    addRoute: MedicationsRoute.Add,
) {
    val viewModel = hiltViewModel<MedicationAddViewModel>()
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, so initialize runs once per time this entry enters composition, with the name
    // taken from the route, which may be null.
    LaunchedEffect(Unit) {
        viewModel.initialize(addRoute.medicationName)
    }

    // Back pops only Add and returns to Search, whereas saving pops everything down to the list.
    MedicationAddScreen(
        state = state,
        events = viewModel.events,
        onBack = { navigateBackFromAdd(backStack) },
        onSaved = { navigateBackFromAddTop(backStack) },
        onNavigateToLogin = onFinish,
        onAction = viewModel::onAction,
    )
}

@Composable
private fun renderEditEntry(
    backStack: NavBackStack<NavKey>,
    onFinish: () -> Unit,
    editRoute: MedicationsRoute.Edit,
) {
    val viewModel = hiltViewModel<MedicationEditViewModel>()
    val state by viewModel.state.collectAsState()

    LaunchedEffect(Unit) {
        viewModel.initialize(editRoute.treatmentName)
    }

    // All three exits pop a single entry; Edit is pushed straight from the list, so one pop lands
    // back on it.
    MedicationEditScreen(
        state = state,
        events = viewModel.events,
        onBack = { navigateBackFromEdit(backStack) },
        onSaved = { navigateBackFromEditHeader(backStack) },
        onDeleted = { navigateBackFromEditTop(backStack) },
        onNavigateToLogin = onFinish,
        onAction = viewModel::onAction,
    )
}

/**
 * Forward transition: the incoming screen starts one full width to the right and the outgoing one
 * leaves to the left; with width 1080, new goes 1080 to 0 and old 0 to -1080 over 300 ms.
 */
private fun AnimatedContentTransitionScope<*>.buildEnterTransitionSpec(): ContentTransform =
    slideInHorizontally(
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
        initialOffsetX = ::keepOffset
    ) togetherWith
        slideOutHorizontally(
            animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
            targetOffsetX = ::negateOffset
        )

/**
 * Mirror of the forward spec: the revealed screen enters from the left and the popped one exits to
 * the right.
 */
private fun AnimatedContentTransitionScope<*>.buildExitTransitionSpec(): ContentTransform =
    slideInHorizontally(
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
        initialOffsetX = ::negateOffset
    ) togetherWith
        slideOutHorizontally(
            animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
            targetOffsetX = ::keepOffset
        )

/**
 * Same motion as the exit spec, so a gesture-driven back looks identical to a button back.
 */
private fun AnimatedContentTransitionScope<*>.buildPopTransitionSpec(): ContentTransform =
    slideInHorizontally(
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
        initialOffsetX = ::negateOffset
    ) togetherWith
        slideOutHorizontally(
            animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
            targetOffsetX = ::keepOffset
        )

private fun keepOffset(width: Int): Int = width

private fun negateOffset(width: Int): Int = -width

/**
 * Only the type of the top entry matters; any List instance on top counts.
 */
private fun isListOnTop(backStack: NavBackStack<NavKey>): Boolean = backStack.last() is MedicationsRoute.List

/**
 * Stops at size 1, leaving the root list; [List, Search, Add] takes two pops to reach [List].
 */
private fun popToRoot(backStack: NavBackStack<NavKey>) {
    while (backStack.size > 1) {
        popBackStackOnce(backStack)
    }
}

private fun popBackStackOnce(backStack: NavBackStack<NavKey>) {
    // removeLastOrNull returns null instead of throwing when the stack is empty.
    backStack.removeLastOrNull()
}

private fun navigateBackFromEducation(backStack: NavBackStack<NavKey>) = popBackStackOnce(backStack)

private fun navigateBackFromSearch(backStack: NavBackStack<NavKey>) = popBackStackOnce(backStack)

private fun navigateBackFromAdd(backStack: NavBackStack<NavKey>) = popBackStackOnce(backStack)

/**
 * Called after a successful save in Add, skipping back over Search to the list.
 */
private fun navigateBackFromAddTop(backStack: NavBackStack<NavKey>) = popToRoot(backStack)

private fun navigateBackFromEdit(backStack: NavBackStack<NavKey>) = popBackStackOnce(backStack)

private fun navigateBackFromEditHeader(backStack: NavBackStack<NavKey>) = popBackStackOnce(backStack)

private fun navigateBackFromEditTop(backStack: NavBackStack<NavKey>) = popBackStackOnce(backStack)

private fun navigateToSearch(backStack: NavBackStack<NavKey>) {
    backStack.add(MedicationsRoute.Search)
}

/**
 * A null name is allowed and reaches MedicationAddViewModel.initialize unchanged.
 */
private fun navigateToAdd(backStack: NavBackStack<NavKey>, medicationName: String?) {
    backStack.add(MedicationsRoute.Add(medicationName))
}

private fun navigateToEdit(backStack: NavBackStack<NavKey>, treatmentName: String) {
    backStack.add(MedicationsRoute.Edit(treatmentName))
}
