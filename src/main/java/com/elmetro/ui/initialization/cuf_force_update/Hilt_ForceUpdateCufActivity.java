/*
 * Base for ForceUpdateCufActivity that runs Hilt injection once the activity has a context. The
 * constructor registers a listener that calls inject, which gets this activity's Hilt component
 * and passes the activity to it.
 */
package com.elmetro.ui.initialization.cuf_force_update;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ForceUpdateCufActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ForceUpdateCufActivity() {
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
    // Keeps injection to one run per activity, so fields already set are not replaced by a later
    // call.
    if (injected) {
      return;
    }
    injected = true;
    ((ForceUpdateCufActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectForceUpdateCufActivity(UnsafeCasts.unsafeCast(this));
  }
}
