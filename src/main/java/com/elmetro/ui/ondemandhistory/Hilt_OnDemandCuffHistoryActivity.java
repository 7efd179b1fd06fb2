/*
 * Base class for OnDemandCuffHistoryActivity that injects its dependencies once the activity has a
 * context. The constructor registers a listener that calls inject. inject uses the activity's
 * component as an OnDemandCuffHistoryActivity_GeneratedInjector and passes it the concrete
 * activity.
 */
package com.elmetro.ui.ondemandhistory;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_OnDemandCuffHistoryActivity extends BaseActivity {
  /**
   * Stays false until the first inject call, then true for the life of the object, so injection
   * runs at most once.
   */
  private boolean injected = false;

  public Hilt_OnDemandCuffHistoryActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Adding the listener in the constructor makes injection run when a context becomes available,
    // not when subclass code decides to call it.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // A repeat call, for example from a subclass or a second context event, returns here without
    // touching the fields again.
    if (injected) {
      return;
    }
    injected = true;
    // Throws ClassCastException if this object is not a GeneratedComponentManagerHolder or its
    // component does not implement the injector interface.
    OnDemandCuffHistoryActivity_GeneratedInjector injector = ((OnDemandCuffHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
    injector.injectOnDemandCuffHistoryActivity((OnDemandCuffHistoryActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
