/*
 * Injects this physician report activity's dependencies once its Context becomes available, by
 * casting itself to a Hilt component holder and passing itself to the activity's injector. The
 * injected flag makes inject run its body at most once per instance.
 */
package com.elmetro.ui.home.physician_report;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_PhysicianReportActivity extends BaseActivity {
  /**
   * Starts false and flips to true on the first inject call, so later calls return without
   * injecting again.
   */
  private boolean injected = false;

  public Hilt_PhysicianReportActivity() {
    // Registering in the constructor puts the listener in place before the activity can receive
    // its Context, so injection happens on that callback.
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
    // A second call, from the listener or any other caller, stops here.
    if (injected) {
      return;
    }
    // The flag is set before the injector runs, so an inject call made during injection also
    // returns early.
    injected = true;
    ((PhysicianReportActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPhysicianReportActivity(UnsafeCasts.<PhysicianReportActivity>unsafeCast(this));
  }
}
