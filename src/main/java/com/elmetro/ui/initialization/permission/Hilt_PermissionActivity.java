/*
 * Injects a PermissionActivity's members once a Context is available. The constructor registers a
 * listener, and its callback calls inject(). inject() gets the component this activity holds,
 * casts it to PermissionActivity_GeneratedInjector and hands this instance to
 * injectPermissionActivity.
 */
package com.elmetro.ui.initialization.permission;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_PermissionActivity extends BaseActivity {
  /**
   * Stops a second inject() call from injecting the fields again.
   */
  private boolean injected = false;

  public Hilt_PermissionActivity() {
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
    if (injected) {
      return;
    }
    injected = true;
    // Throws ClassCastException unless this object implements GeneratedComponentManagerHolder and
    // its component implements the injector interface.
    PermissionActivity_GeneratedInjector injector = ((PermissionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
    injector.injectPermissionActivity(UnsafeCasts.<PermissionActivity>unsafeCast(this));
  }
}
