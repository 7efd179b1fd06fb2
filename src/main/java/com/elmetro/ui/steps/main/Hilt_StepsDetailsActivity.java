/*
 * Sets StepsDetailsActivity's fields once its context is available. It overrides BaseActivity's
 * inject and reaches the component through the holder interface instead of keeping its own
 * component manager.
 */
package com.elmetro.ui.steps.main;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_StepsDetailsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_StepsDetailsActivity() {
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

  @Override
  public void inject() {
    // The flag is set before the component call, so a second call, including a reentrant one, does
    // nothing.
    if (!injected) {
      // The cast to GeneratedComponentManagerHolder needs this activity or an ancestor to
      // implement it; otherwise it throws ClassCastException.
      injected = true;
      ((StepsDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectStepsDetailsActivity(UnsafeCasts.<StepsDetailsActivity>unsafeCast(this));
    }
  }
}
