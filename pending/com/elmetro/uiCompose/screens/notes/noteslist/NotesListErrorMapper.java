/*
 * Wraps a stored UiEvent.CommonError as a Kotlin one-argument function that takes a NotesListState
 * and returns the result of one of two applyError handlers. The stored selector picks which
 * handler runs.
 */
package com.elmetro.uiCompose.screens.notes.noteslist;

import com.elmetro.uiCompose.base.UiEvent;

import kotlin.jvm.functions.Function1;

public final class NotesListErrorMapper implements Function1 {
   public final int selector;
   public final UiEvent.CommonError error;

   public NotesListErrorMapper(UiEvent.CommonError error, int selector) {
      this.selector = selector;
      this.error = error;
   }

   @Override
   public final Object invoke(Object input) {
      int selector = this.selector;
      UiEvent.CommonError error = this.error;
      // The cast throws ClassCastException if the function is called with anything other than a
      // NotesListState.
      NotesListState state = (NotesListState) input;
      // Only selector 0 goes to the loadMore handler. Any other value, such as 1 or -1, falls
      // through to the loadNotes handler.
      switch(selector) {
      case 0:
         return NotesListViewModel$loadMore$2.applyError(error, state);
      default:
         return NotesListViewModel$loadNotes$2.applyError(error, state);
      }
   }
}
