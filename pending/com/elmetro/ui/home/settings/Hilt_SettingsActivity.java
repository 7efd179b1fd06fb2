/*
 * Makes sure a SettingsActivity has its dependencies injected once, as soon as its context becomes
 * available. The constructor registers a listener, and the listener calls inject, which asks the
 * activity's generated component to fill the fields.
 */
package com.elmetro.ui.home.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_SettingsActivity() {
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
    // The flag makes inject run only once, even if it is also called directly after the listener
    // has fired.
    if (injected) {
      return;
    }
    injected = true;
    ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
        .injectSettingsActivity(UnsafeCasts.<SettingsActivity>unsafeCast(this));
  }
}
