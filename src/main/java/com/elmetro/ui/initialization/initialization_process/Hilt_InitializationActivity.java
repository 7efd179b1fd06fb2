/*
 * Base activity that injects its members once. The constructor registers a context-available
 * listener, and when the context arrives the listener calls inject. inject fetches the generated
 * component and injects the activity.
 */
package com.elmetro.ui.initialization.initialization_process;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_InitializationActivity extends BaseActivity {
  /**
   * Guards inject so that repeated calls, from the listener or anywhere else, inject only the
   * first time.
   */
  private boolean injected = false;

  public Hilt_InitializationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((InitializationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInitializationActivity(UnsafeCasts.<InitializationActivity>unsafeCast(this));
    }
  }
}
