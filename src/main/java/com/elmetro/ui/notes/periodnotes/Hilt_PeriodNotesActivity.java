/*
 * Base class for PeriodNotesActivity that triggers its member injection: the constructor registers
 * a context-available listener, and when it fires, inject obtains the activity's component and
 * calls injectPeriodNotesActivity on it.
 */
package com.elmetro.ui.notes.periodnotes;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_PeriodNotesActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_PeriodNotesActivity() {
    super();
    // Registering during construction puts the listener in place before the activity's context
    // becomes available.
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
    // The injected flag turns repeat calls into no-ops, so the activity's members are filled only
    // once even if inject runs again.
    if (injected) {
      return;
    }
    injected = true;
    ((PeriodNotesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<PeriodNotesActivity>unsafeCast(this)).generatedComponent()).injectPeriodNotesActivity((PeriodNotesActivity) this);
  }
}
