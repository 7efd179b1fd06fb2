/*
 * Declares the entry point, installed in the activity component, that Hilt_AllNotesActivity casts
 * its component to so it can fill an AllNotesActivity's injected fields.
 */
package com.elmetro.ui.notes.allnotes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllNotesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AllNotesActivity_GeneratedInjector {
  void injectAllNotesActivity(AllNotesActivity allNotesActivity);
}
