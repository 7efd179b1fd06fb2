/*
 * Declares the entry point, installed in the activity component, that Hilt_CreateNoteActivity
 * casts its component to so it can fill a CreateNoteActivity's injected fields.
 */
package com.elmetro.ui.notes.createnote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateNoteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateNoteActivity_GeneratedInjector {
  void injectCreateNoteActivity(CreateNoteActivity createNoteActivity);
}
