/*
 * Base class for GetStartedActivity that runs dependency injection once the activity has a
 * context. The constructor registers a listener, the listener calls inject, and inject fetches the
 * activity's component, casts it to GetStartedActivity_GeneratedInjector and passes it the
 * activity.
 */
package com.elmetro.ui.onboarding.getstarted;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_GetStartedActivity extends BaseActivity {
  /**
   * Set before the injection runs, so later calls to the public inject return at once instead of
   * overwriting fields.
   */
  private boolean injected = false;

  public Hilt_GetStartedActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection happens when a context becomes available, before
    // subclass code can use the injected fields.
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
    injected = true;
    // Needs this object to implement GeneratedComponentManagerHolder and its component to
    // implement the injector interface; otherwise the cast throws ClassCastException.
    GetStartedActivity_GeneratedInjector injector = ((GetStartedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
    injector.injectGetStartedActivity((GetStartedActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
