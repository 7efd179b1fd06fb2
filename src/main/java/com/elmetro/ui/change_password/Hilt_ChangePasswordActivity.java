/*
 * Hooks dependency injection into the activity's lifecycle. The constructor registers a listener
 * that calls `inject()` once a context is available. `inject()` then looks up the component
 * through the activity and fills its fields, guarded by a flag.
 */
package com.elmetro.ui.change_password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangePasswordActivity extends BaseActivity {
  /**
   * Guards against double injection when `inject()` is reached more than once, for example from
   * the listener and from a subclass call.
   */
  private boolean injected = false;

  public Hilt_ChangePasswordActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for a context because the component lookup needs the activity attached,
    // which is not yet true while the constructor runs.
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
    // The flag is set before the injector call, so a later call returns at once even if this
    // injection throws part way.
    injected = true;
    ((ChangePasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangePasswordActivity((ChangePasswordActivity) UnsafeCasts.unsafeCast(this));
  }
}
