/*
 * Declares the one injection entry point that Hilt installs in ActivityComponent;
 * Hilt_SyncReminderActivity.inject() casts the component to this type and calls
 * injectSyncReminderActivity to fill the activity's fields.
 */
package com.elmetro.ui.goals.syncreminders.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SyncReminderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SyncReminderActivity_GeneratedInjector {
  void injectSyncReminderActivity(
      SyncReminderActivity unusedSyncReminderActivity);
}
