/*
 * Injects the sleep details activity once its context becomes available: the constructor registers
 * a listener that calls inject. inject then casts this object to the component holder, gets its
 * component and hands the activity to the SleepDetailsActivity_GeneratedInjector entry point.
 */
package com.elmetro.ui.sleep.main;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_SleepDetailsActivity extends BaseActivity {
  /**
   * Makes sure the injector runs at most once per instance, even if inject is called again after
   * the listener has fired.
   */
  private boolean injected = false;

  public Hilt_SleepDetailsActivity() {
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
    // The flag is set before injecting so that any repeated call returns early. Both casts assume
    // this object is a GeneratedComponentManagerHolder and a SleepDetailsActivity.
    injected = true;
    ((SleepDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSleepDetailsActivity(UnsafeCasts.<SleepDetailsActivity>unsafeCast(this));
  }
}
