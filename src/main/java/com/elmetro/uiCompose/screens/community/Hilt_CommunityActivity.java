/*
 * Base class for CommunityActivity that injects it once its context becomes available. The
 * constructor registers a listener, and when the listener fires, inject casts the activity's
 * component to CommunityActivity_GeneratedInjector and calls injectCommunityActivity on this
 * activity.
 */
package com.elmetro.uiCompose.screens.community;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommunityActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_CommunityActivity() {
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
    // The flag makes every call after the first do nothing, whether it comes from the listener or
    // a subclass. It is set before injection runs, so a call that throws still blocks later
    // attempts.
    if (injected) {
      return;
    }
    injected = true;
    ((CommunityActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_CommunityActivity>unsafeCast(this)).generatedComponent()).injectCommunityActivity(UnsafeCasts.<CommunityActivity>unsafeCast(this));
  }
}
