/*
 * Four preview lambdas each render EditNoteScreen with a fixed EditNoteState, an empty flow and
 * three do-nothing callbacks, so the screen draws without running any real logic. All four share
 * the same note time and change one thing each: the loading modal, the loading flag, a long text,
 * or an empty new note. Joda's monthOfYear counts from 1, not 0.
 */
package com.elmetro.uiCompose.screens.notes.editnote

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.joda.time.DateTime
import kotlinx.coroutines.flow.emptyFlow

/**
 * Sets only isLoadingModalVisible, so this preview shows the modal state apart from plain loading.
 */
internal val tiredNotePreview: @Composable () -> Unit = {
  EditNoteScreen(
    EditNoteState(
      noteText = "Feeling a bit tired today.",
      dateTime = DateTime(
        /* year = */ 2024,
        /* monthOfYear = */ 6,
        /* dayOfMonth = */ 15,
        /* hourOfDay = */ 10,
        /* minuteOfHour = */ 30
      ),
      isLoadingModalVisible = true,
    ), emptyFlow(),
    {},
    {},
    {})
}

/**
 * Sets isLoading rather than isLoadingModalVisible, so the two loading flags can be compared side
 * by side.
 */
internal val savingNotePreview: @Composable () -> Unit = {
  EditNoteScreen(
    EditNoteState(
      noteText = "Feeling a bit tired today.",
      dateTime = DateTime(
        /* year = */ 2024,
        /* monthOfYear = */ 6,
        /* dayOfMonth = */ 15,
        /* hourOfDay = */ 10,
        /* minuteOfHour = */ 30
      ),
      isLoading = true,
    ), emptyFlow(),
    {},
    {},
    {})
}

/**
 * Sets no flags, so every other field keeps its EditNoteState default and only the longer text
 * differs.
 */
internal val longNotePreview: @Composable () -> Unit = {
  EditNoteScreen(
    EditNoteState(
      noteText = "Feeling a bit tired today, had a headache in the morning but it passed after lunch.",
      dateTime = DateTime(
        /* year = */ 2024,
        /* monthOfYear = */ 6,
        /* dayOfMonth = */ 15,
        /* hourOfDay = */ 10,
        /* minuteOfHour = */ 30
      ),
    ), emptyFlow(),
    {},
    {},
    {})
}

/**
 * Pairs empty text with isNewNote true.
 */
internal val emptyNotePreview: @Composable () -> Unit = {
  EditNoteScreen(
    EditNoteState(
      noteText = "",
      dateTime = DateTime(
        /* year = */ 2024,
        /* monthOfYear = */ 6,
        /* dayOfMonth = */ 15,
        /* hourOfDay = */ 10,
        /* minuteOfHour = */ 30
      ),
      isNewNote = true,
    ), emptyFlow(),
    {},
    {},
    {})
}
