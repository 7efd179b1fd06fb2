/*
 * Base activity that runs field injection for SettingsActivity once a Context is available, by
 * asking the activity's component for its SettingsActivity_GeneratedInjector and handing it this
 * object.
 */
package com.elmetro.uiCompose.screens.settings.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** 
 * A class extending {@link BaseActivity} so that it can be used with the field injection. 
 */
public abstract class Hilt_SettingsActivity extends BaseActivity {
  /**
   * Stays true once injection has started, so later calls to inject do nothing.
   */
  private boolean injected = false;

  public Hilt_SettingsActivity() {
    _initHiltInternal();
  }

  /**
   * Registered in the constructor so the listener is in place before the context-available
   * callback fires.
   */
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
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant call during injection returns
      // without injecting twice.
      injected = true;
      ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsActivity(UnsafeCasts.<SettingsActivity>unsafeCast(this));
    }
  }
}
