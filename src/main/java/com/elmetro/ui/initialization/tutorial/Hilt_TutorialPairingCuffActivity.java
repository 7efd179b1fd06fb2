/*
 * Base for TutorialPairingCuffActivity that injects its members once a Context exists. A listener
 * added in the constructor calls inject(). The injected flag makes repeat calls return at once.
 * The first call casts the held component to TutorialPairingCuffActivity_GeneratedInjector and
 * passes this instance to it.
 */
package com.elmetro.ui.initialization.tutorial;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_TutorialPairingCuffActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_TutorialPairingCuffActivity() {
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
    TutorialPairingCuffActivity_GeneratedInjector injector = ((TutorialPairingCuffActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
    // This instance is passed on as TutorialPairingCuffActivity without a checked cast, so only
    // that subclass should extend this base.
    injector.injectTutorialPairingCuffActivity(UnsafeCasts.<TutorialPairingCuffActivity>unsafeCast(this));
  }
}
