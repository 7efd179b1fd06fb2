/*
 * Entry point installed in the activity component. Hilt_NotesActivity casts its component to this
 * interface and calls injectNotesActivity to fill the activity's dependencies.
 */
package com.elmetro.uiCompose.screens.notes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotesActivity_GeneratedInjector {
  void injectNotesActivity(NotesActivity notesActivity);
}
