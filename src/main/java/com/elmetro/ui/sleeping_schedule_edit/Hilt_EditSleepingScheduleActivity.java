/*
 * Base class that triggers Hilt injection for the schedule-editing activity. The constructor
 * registers a context-available listener, and when a context is attached the listener calls
 * inject(), which casts this activity to its component holder and has the generated component fill
 * the activity's fields.
 */
package com.elmetro.ui.sleeping_schedule_edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditSleepingScheduleActivity extends BaseActivity {
  /**
   * One-shot flag, so repeated calls to the public inject() leave the first injection in place.
   */
  private boolean injected = false;

  public Hilt_EditSleepingScheduleActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers injection to the context-available callback, because the component is reached through
    // this activity, which is still being constructed here.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the component call, so any later call skips injection even if this attempt
      // throws partway through.
      injected = true;
      ((EditSleepingScheduleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditSleepingScheduleActivity(UnsafeCasts.<EditSleepingScheduleActivity>unsafeCast(this));
    }
  }
}
