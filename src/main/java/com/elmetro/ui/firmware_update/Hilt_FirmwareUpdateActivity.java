/*
 * Triggers Hilt injection for the activity. The constructor registers a context-available
 * listener, and when it fires, inject obtains the component through the holder cast and passes
 * this activity, cast to FirmwareUpdateActivity, to injectFirmwareUpdateActivity.
 */
package com.elmetro.ui.firmware_update;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_FirmwareUpdateActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_FirmwareUpdateActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_FirmwareUpdateActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so every call after the first is a no-op and injection
    // runs at most once.
    if (!injected) {
      injected = true;
      ((FirmwareUpdateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFirmwareUpdateActivity(UnsafeCasts.<FirmwareUpdateActivity>unsafeCast(this));
    }
  }
}
