/*
 * Injects SSOSuccessActivity's dependencies as soon as the activity has a Context. The constructor
 * registers a listener, the listener calls inject(), and inject() asks the activity's own
 * generated component to fill the fields. A flag turns every later call into a no-op.
 */
package com.elmetro.ui.registration.ssosuccess;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * This is generated code. Do not modify!
 */
public abstract class Hilt_SSOSuccessActivity extends BaseActivity {
  /**
   * Once true it stays true for the life of the activity, so injection happens at most once per
   * instance.
   */
  private boolean injected = false;

  public Hilt_SSOSuccessActivity() {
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
    if (injected) {
      return;
    }
    // The flag is set before the component lookup, so even if that lookup throws, a later call
    // returns early and does not retry.
    injected = true;
    // The cast throws ClassCastException at runtime if the concrete activity does not implement
    // GeneratedComponentManagerHolder, or if its component does not implement the injector
    // interface.
    SSOSuccessActivity_GeneratedInjector generatedInjector = ((SSOSuccessActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
    SSOSuccessActivity uncheckedThis = UnsafeCasts.<SSOSuccessActivity>unsafeCast(this);
    generatedInjector.injectSSOSuccessActivity(uncheckedThis);
  }
}
