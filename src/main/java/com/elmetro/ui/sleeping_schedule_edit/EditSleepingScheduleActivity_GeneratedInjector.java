/*
 * Hilt entry point installed in the activity component; the component implements it, and
 * Hilt_EditSleepingScheduleActivity calls its method to fill the schedule-editing activity's
 * injected fields.
 */
package com.elmetro.ui.sleeping_schedule_edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditSleepingScheduleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditSleepingScheduleActivity_GeneratedInjector {
  void injectEditSleepingScheduleActivity(EditSleepingScheduleActivity editSleepingScheduleActivity);
}
