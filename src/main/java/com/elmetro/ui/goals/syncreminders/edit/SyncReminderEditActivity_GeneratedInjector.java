/*
 * Hilt entry point installed in the activity component. Hilt_SyncReminderEditActivity casts its
 * component to this type and calls the single method to fill the activity's injected members.
 */
package com.elmetro.ui.goals.syncreminders.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SyncReminderEditActivity.class
)
@GeneratedEntryPoint
public interface SyncReminderEditActivity_GeneratedInjector {
  void injectSyncReminderEditActivity(SyncReminderEditActivity syncReminderEditActivity);
}
