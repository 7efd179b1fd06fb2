/*
 * Injects SyncReminderActivity once its context becomes available: the constructor registers a
 * listener whose callback calls inject(), which hands the instance to the activity component
 * through SyncReminderActivity_GeneratedInjector. The injected flag limits this work to the first
 * call.
 */
package com.elmetro.ui.goals.syncreminders.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SyncReminderActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_SyncReminderActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a repeat call from the listener or from a subclass
    // returns early.
    injected = true;
    ((SyncReminderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSyncReminderActivity(UnsafeCasts.<SyncReminderActivity>unsafeCast(this));
  }
}
