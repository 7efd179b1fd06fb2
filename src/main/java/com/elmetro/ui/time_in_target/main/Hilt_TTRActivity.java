/*
 * Triggers field injection for TTRActivity once its context is available. The constructor
 * registers a listener that calls inject(), which casts this to GeneratedComponentManagerHolder,
 * takes its component as TTRActivity_GeneratedInjector and injects the activity.
 */
package com.elmetro.ui.time_in_target.main;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_TTRActivity extends BaseActivity {
  public Hilt_TTRActivity() {
    super();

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

  private boolean injected = false;

  @Override
  public void inject() {
    // The flag makes later calls do nothing, so the activity is injected only once.
    if (!injected) {
      injected = true;
      ((TTRActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTTRActivity(((TTRActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
