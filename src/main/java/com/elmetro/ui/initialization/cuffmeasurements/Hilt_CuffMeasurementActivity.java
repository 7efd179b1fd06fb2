/*
 * Abstract base for CuffMeasurementActivity that triggers its field injection. The constructor
 * registers a context-available listener. When that listener fires, inject fetches the activity's
 * Hilt component and calls injectCuffMeasurementActivity on it, passing this activity.
 */
package com.elmetro.ui.initialization.cuffmeasurements;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects {@link CuffMeasurementActivity} once, as soon as a context is
 * available.
 */
public abstract class Hilt_CuffMeasurementActivity extends BaseActivity {
  /**
   * Guard flag, so that repeated inject calls, from the listener or from any other caller, inject
   * only the first time.
   */
  private boolean injected = false;

  public Hilt_CuffMeasurementActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, so that injection happens as soon as the activity gets a
    // context, without each subclass having to call inject.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a call that throws or re-enters is not
      // attempted again.
      injected = true;
      ((CuffMeasurementActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCuffMeasurementActivity(UnsafeCasts.<CuffMeasurementActivity>unsafeCast(this));
    }
  }
}
