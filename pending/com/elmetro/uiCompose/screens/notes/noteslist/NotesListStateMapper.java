/*
 * Kotlin one-argument function that maps a NotesListState through one of two loading-flag
 * handlers, chosen by the stored selector.
 */
package com.elmetro.uiCompose.screens.notes.noteslist;

import kotlin.jvm.functions.Function1;

public final class NotesListStateMapper implements Function1 {
   public final int selector;

   public NotesListStateMapper(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object input) {
      int selector = this.selector;
      NotesListState state = (NotesListState) input;
      // Selector 0 runs clearLoadingMore. Every other value, for example 1, runs clearLoading.
      switch(selector) {
      case 0:
         return NotesListViewModel$loadMore$2.clearLoadingMore(state);
      default:
         return NotesListViewModel$loadNotes$2.clearLoading(state);
      }
   }
}
