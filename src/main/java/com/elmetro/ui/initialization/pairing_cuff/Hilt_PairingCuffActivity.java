/*
 * Base class for the cuff-pairing activity that asks the Hilt activity component to inject the
 * activity's fields once. The constructor registers a listener that calls inject when a context
 * becomes available, and the injected flag makes any later call return at once.
 */
package com.elmetro.ui.initialization.pairing_cuff;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_PairingCuffActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_PairingCuffActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PairingCuffActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the component call, so a call to inject made while injection is
    // running returns early.
    injected = true;
    ((PairingCuffActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPairingCuffActivity(UnsafeCasts.<PairingCuffActivity>unsafeCast(this));
  }
}
