/*
 * Base class for HelpActivity that runs field injection once the activity has a context: the
 * constructor registers a listener, and that listener calls inject.
 */
package com.elmetro.ui.help;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HelpActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_HelpActivity() {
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
    // The flag is set before injecting, so a second or reentrant call to inject returns without
    // injecting again.
    if (!injected) {
      injected = true;
      ((HelpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHelpActivity(
          UnsafeCasts.<HelpActivity>unsafeCast(this));
    }
  }
}
