/*
 * Base for TutorialPairingPodActivity that injects its members on the first context-available
 * callback. The constructor registers the listener. On its first call, inject() sets the flag and
 * asks the component this activity holds, cast to TutorialPairingPodActivity_GeneratedInjector, to
 * fill this instance; any later call returns without doing anything.
 */
package com.elmetro.ui.initialization.tutorial;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_TutorialPairingPodActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_TutorialPairingPodActivity() {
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
    TutorialPairingPodActivity_GeneratedInjector injector = ((TutorialPairingPodActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
    // This instance is passed on unchecked as TutorialPairingPodActivity, so any other subclass
    // would get the wrong type at injection.
    injector.injectTutorialPairingPodActivity(UnsafeCasts.<TutorialPairingPodActivity>unsafeCast(this));
  }
}
