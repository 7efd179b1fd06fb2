/*
 * Declares the entry point, installed in the Hilt ActivityComponent, through which an
 * EditNoteActivity instance has its injectable fields filled.
 */
package com.elmetro.ui.notes.editnote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditNoteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditNoteActivity_GeneratedInjector {
  void injectEditNoteActivity(EditNoteActivity view);
}
