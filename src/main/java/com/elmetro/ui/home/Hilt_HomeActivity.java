/*
 * Base class for HomeActivity that runs field injection once the activity has a context: the
 * constructor registers a listener, and that listener calls inject.
 */
package com.elmetro.ui.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_HomeActivity() {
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
    // The flag is set before injecting, so a second or reentrant call to inject returns without
    // injecting again.
    if (!injected) {
      injected = true;
      ((HomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeActivity(
          UnsafeCasts.<HomeActivity>unsafeCast(this));
    }
  }
}
