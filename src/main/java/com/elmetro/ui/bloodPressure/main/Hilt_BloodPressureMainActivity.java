/*
 * Base class for BloodPressureMainActivity that requests field injection once, as soon as the
 * activity's context becomes available.
 */
package com.elmetro.ui.bloodPressure.main;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_BloodPressureMainActivity extends BaseActivity {
  /**
   * Stops a second injection when inject() is reached both from the listener and from another
   * caller.
   */
  private boolean injected = false;

  public Hilt_BloodPressureMainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_BloodPressureMainActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // The casts succeed only if this object is both a GeneratedComponentManagerHolder and a
    // BloodPressureMainActivity. Otherwise a ClassCastException is thrown after injected is
    // already true.
    if (!injected) {
      injected = true;
      ((BloodPressureMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBloodPressureMainActivity((BloodPressureMainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
