/*
 * Base class for DetailsHeartRateActivity that runs Hilt field injection once the activity's
 * context becomes available. A flag keeps the component's injector to at most one run per
 * instance.
 */
package com.elmetro.ui.heart_rate.main;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_DetailsHeartRateActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_DetailsHeartRateActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, before any context exists, so the actual injection is
    // deferred to this listener.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Stops a repeated call, from the listener or elsewhere, from injecting the fields again.
    if (injected) {
      return;
    }
    injected = true;
    ((DetailsHeartRateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectDetailsHeartRateActivity(UnsafeCasts.<DetailsHeartRateActivity>unsafeCast(this));
  }
}
