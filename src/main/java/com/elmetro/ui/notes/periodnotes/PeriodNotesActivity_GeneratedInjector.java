/*
 * Declares the entry point, installed in the Hilt ActivityComponent, through which a
 * PeriodNotesActivity instance has its injectable fields filled.
 */
package com.elmetro.ui.notes.periodnotes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeriodNotesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PeriodNotesActivity_GeneratedInjector {
  void injectPeriodNotesActivity(PeriodNotesActivity view);
}
