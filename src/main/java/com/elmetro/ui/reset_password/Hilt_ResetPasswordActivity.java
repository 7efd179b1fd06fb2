/*
 * Base for the reset-password activity: it registers a context listener in its constructor and,
 * the first time a context is available, fills the activity's injected members once from the Hilt
 * component the activity holds.
 */
package com.elmetro.ui.reset_password;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ResetPasswordActivity extends BaseActivity {
  /**
   * Guards inject so members are set at most once, even if inject is reached again after the
   * listener has run.
   */
  private boolean injected = false;

  public Hilt_ResetPasswordActivity() {
    _initHiltInternal();
  }

  // Injects as soon as the activity has a context
  private void _initHiltInternal() {
    addOnContextAvailableListener(
            new OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                inject();
              }
            });
  }

  @Override
  public void inject() {
    // The flag is set before the injector runs, so a nested call to inject during injection
    // returns at once.
    if (!injected) {
      injected = true;
      // The component is reached through this activity as a GeneratedComponentManagerHolder and
      // cast to the entry point for this activity type.
      ResetPasswordActivity_GeneratedInjector injector =
              ((ResetPasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectResetPasswordActivity(UnsafeCasts.<ResetPasswordActivity>unsafeCast(this));
    }
  }
}
