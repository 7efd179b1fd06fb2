/*
 * Base for EditUserProfileActivity that runs Hilt injection when the activity's context becomes
 * available. The constructor registers a listener that calls inject, which gets this activity's
 * Hilt component and passes the activity to it.
 */
package com.elmetro.ui.home.user_profile.edit;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_EditUserProfileActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_EditUserProfileActivity() {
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
    // Keeps injection to one run per activity, even if inject is called again after the listener
    // has run.
    if (injected) {
      return;
    }
    injected = true;
    ((EditUserProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditUserProfileActivity(UnsafeCasts.unsafeCast(this));
  }
}
