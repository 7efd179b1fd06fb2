/*
 * Hosts a notes flow of list, create and edit screens on a Navigation 3 back stack that starts
 * with the given route. Each route key resolves to a content composable that gets a Hilt view
 * model for that entry, initializes it from the key's fields, and receives lambdas that push new
 * keys onto the shared stack. Back presses pop the stack while more than one entry remains, and
 * otherwise hand control to onBack. A list on top also hands back straight to onBack. onExit is
 * passed to every screen as its login navigation, and pushes and pops animate as opposite
 * horizontal slides.
 */
package com.elmetro.uiCompose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.elmetro.domain.model.Note
import com.elmetro.uiCompose.screens.notes.createnote.CreateNoteScreen
import com.elmetro.uiCompose.screens.notes.createnote.CreateNoteViewModel
import com.elmetro.uiCompose.screens.notes.editnote.EditNoteScreen
import com.elmetro.uiCompose.screens.notes.editnote.EditNoteViewModel
import com.elmetro.uiCompose.screens.notes.noteslist.NotesListActions
import com.elmetro.uiCompose.screens.notes.noteslist.NotesListScreen
import com.elmetro.uiCompose.screens.notes.noteslist.NotesListViewModel
import org.joda.time.DateTime

@Composable
fun NotesNavGraph(
    route: NotesRoute,
    onBack: () -> Unit,
    onExit: () -> Unit
) {
    val navBackStack = rememberNavBackStack(route)
    // Reading the back stack inside derivedStateOf means that readers of isListDisplayed recompose
    // only when the boolean flips, not on every stack change.
    val isListDisplayed by remember {
        derivedStateOf { navBackStack.isListRoute() }
    }
    // Remembered with its keys so the same lambda instance is reused across recompositions until
    // onBack or the stack changes.
    val handleBackAction = remember(navBackStack, onBack) {
        { navBackStack.handleBack(onBack) }
    }
    // When a list is on top, the whole flow is left through onBack even if entries lie beneath it.
    // For example, a stack of List, Edit, List ends the flow on back instead of returning to Edit.
    val listAction = remember(onBack, navBackStack, handleBackAction) {
        {
            navBackStack.chooseListAction(
                onList = onBack,
                onOther = handleBackAction
            )
        }
    }

    // The saveable-state decorator keeps each entry's rememberSaveable state, and the
    // view-model-store decorator gives each entry its own view model store. Because of this, two
    // List entries do not share one NotesListViewModel.
    NavDisplay(
        backStack = navBackStack,
        onBack = listAction,
        entryDecorators = listOf(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator()
        ),
        transitionSpec = { createSlideInSpecs(this) },
        popTransitionSpec = { createSlideOutSpecs(this) },
        predictivePopTransitionSpec = { createPredictivePopSpecs(this, 0) },
        entryProvider = entryProvider {
            // isListDisplayed comes from the graph, so it is true for whichever List entry is on
            // top.
            entry<NotesRoute.List> { key ->
                NotesListContent(
                    onBack = onBack,
                    backStack = navBackStack,
                    onExit = onExit,
                    isListDisplayed = isListDisplayed,
                    key = key
                )
            }
            // Create and edit go back through handleBackAction. If they are the only entry, which
            // means they were the starting route, this falls through to onBack.
            entry<NotesRoute.Create> { noteCreationRoute ->
                CreateNoteContent(
                    onBack = handleBackAction,
                    onExit = onExit,
                    key = noteCreationRoute
                )
            }

            entry<NotesRoute.Edit> { editRoute ->
                EditNoteContent(
                    onBack = handleBackAction,
                    onExit = onExit,
                    key = editRoute
                )
            }
        }
    )
}

/**
 * Needs a non-empty stack, because last() throws on an empty list.
 */
private fun NavBackStack<NavKey>.isListRoute(): Boolean = this.last() is NotesRoute.List
private fun NavBackStack<NavKey>.handleBack(onBack: () -> Unit) {
    // For example, List, Create becomes List after removeLast, while a stack holding only Edit
    // calls onBack.
    if (this.size > 1) {
        this.removeLast()
    } else {
        onBack()
    }
}

private fun NavBackStack<NavKey>.chooseListAction(
    onList: () -> Unit,
    onOther: () -> Unit
) {
    if (isListRoute()) {
        onList()
    } else {
        onOther()
    }
}

private fun NavBackStack<NavKey>.navigateToCreateNote() {
    this.add(NotesRoute.Create())
}

/**
 * Only the id, the text and the epoch millis are copied into the key. EditNoteContent rebuilds a
 * Note from these values.
 */
private fun NavBackStack<NavKey>.navigateToEditNote(note: Note) {
    this.add(
        NotesRoute.Edit(
            noteId = note.id,
            noteText = note.text,
            noteDateTimeLong = note.dateTime.millis
        )
    )
}

/**
 * Pushes a fresh List with default arguments rather than popping back to an existing one, so list
 * entries can stack up.
 */
private fun NavBackStack<NavKey>.navigateToNotesList() {
    this.add(NotesRoute.List())
}

/**
 * Forward navigation: the new screen enters from one full width to the right while the old one
 * leaves one full width to the left, both over 300 ms.
 */
private fun createSlideInSpecs(
    scope: AnimatedContentTransitionScope<*>
): ContentTransform {
    return ContentTransform(
        targetContentEnter = slideInHorizontally(
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing
            ),
            initialOffsetX = { it }
        ),
        initialContentExit = slideOutHorizontally(
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing
            ),
            targetOffsetX = { -it }
        )
    )
}

/**
 * This mirrors the forward spec: the revealed screen comes in from the left and the popped screen
 * leaves to the right.
 */
private fun createSlideOutSpecs(
    scope: AnimatedContentTransitionScope<*>
): ContentTransform {
    return ContentTransform(
        targetContentEnter = slideInHorizontally(
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing
            ),
            initialOffsetX = { -it }
        ),
        initialContentExit = slideOutHorizontally(
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing
            ),
            targetOffsetX = { it }
        )
    )
}

private fun createPredictivePopSpecs(
    scope: AnimatedContentTransitionScope<*>,
    index: Int
): ContentTransform {
    return ContentTransform(
        targetContentEnter = slideInHorizontally(
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing
            ),
            initialOffsetX = { -it }
        ),
        initialContentExit = slideOutHorizontally(
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing
            ),
            targetOffsetX = { it }
        )
    )
}

@Composable
private fun NotesListContent(
    onBack: () -> Unit,
    backStack: NavBackStack<NavKey>,
    onExit: () -> Unit,
    isListDisplayed: Boolean,
    key: NotesRoute.List
) {
    // Resolved through the entry's view model store, so each List entry gets its own instance.
    val viewModel: NotesListViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, so it runs when the entry enters composition and not on recomposition. The
    // period and date bounds from the key are applied there.
    LaunchedEffect(Unit) {
        viewModel.initialize(
            key.period,
            key.startDateLong,
            key.endDateLong
        )
    }

    // notify the view model whenever the notes list becomes the displayed destination
    LaunchedEffect(isListDisplayed) {
        // Sends Resumed each time the flag turns true, including the first composition when the
        // list starts on top.
        if (isListDisplayed) {
            viewModel.onAction(NotesListActions.Resumed)
        }
    }

    NotesListScreen(
        state = state,
        events = viewModel.events,
        onBack = onBack,
        onNavigateToCreateNote = { backStack.navigateToCreateNote() },
        onNavigateToEditNote = { note -> backStack.navigateToEditNote(note) },
        onNavigateToAllNotes = { backStack.navigateToNotesList() },
        onNavigateToLogin = onExit,
        onAction = viewModel::onAction
    )
}

@Composable
private fun CreateNoteContent(
    onBack: () -> Unit,
    onExit: () -> Unit,
    key: NotesRoute.Create
) {
    val viewModel: CreateNoteViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()

    // When the key has no time, initialize receives null; otherwise the millis are wrapped in a
    // DateTime.
    LaunchedEffect(Unit) {
        viewModel.initialize(
            key.noteTimeLong?.let { DateTime(it) }
        )
    }

    CreateNoteScreen(
        state = state,
        events = viewModel.events,
        onNavigateBack = onBack,
        onNavigateToLogin = onExit,
        onAction = viewModel::onAction
    )
}

@Composable
private fun EditNoteContent(
    onBack: () -> Unit,
    onExit: () -> Unit,
    key: NotesRoute.Edit
) {
    val viewModel: EditNoteViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()

    LaunchedEffect(Unit) {
        // The Note is rebuilt from the key's fields, and the two values the key does not carry are
        // passed as empty strings.
        viewModel.initialize(
            Note(
                key.noteId,
                key.noteText,
                "",
                DateTime(key.noteDateTimeLong),
                ""
            )
        )
    }

    EditNoteScreen(
        state = state,
        events = viewModel.events,
        onNavigateBack = onBack,
        onNavigateToLogin = onExit,
        onAction = viewModel::onAction
    )
}
