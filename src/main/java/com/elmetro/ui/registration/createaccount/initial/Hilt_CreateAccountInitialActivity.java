/*
 * Base class that makes sure CreateAccountInitialActivity gets its presenter injected when the
 * activity's context becomes available. The constructor adds a listener that calls inject. inject
 * casts the activity's component to CreateAccountInitialActivity_GeneratedInjector and passes the
 * activity to it.
 */
package com.elmetro.ui.registration.createaccount.initial;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_CreateAccountInitialActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_CreateAccountInitialActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CreateAccountInitialActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Because of the injected flag, inject does its work at most once per activity, so repeated
    // calls cannot swap in a different presenter.
    if (injected) {
      return;
    }
    injected = true;
    CreateAccountInitialActivity_GeneratedInjector injector = ((CreateAccountInitialActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectCreateAccountInitialActivity(UnsafeCasts.<CreateAccountInitialActivity>unsafeCast(this));
  }
}
