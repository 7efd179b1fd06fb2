/*
 * Base class that arranges for CreateAccountDetailsActivity to receive its injected fields once
 * the activity's context becomes available. The constructor registers a listener, and that
 * listener calls inject. inject takes the activity's component, casts it to
 * CreateAccountDetailsActivity_GeneratedInjector and passes the activity in, which sets the
 * presenter field.
 */
package com.elmetro.ui.registration.createaccount.details;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_CreateAccountDetailsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_CreateAccountDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CreateAccountDetailsActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag makes inject run once, so a later call from the listener or a subclass
    // does not replace an already injected presenter.
    if (injected) {
      return;
    }
    injected = true;
    CreateAccountDetailsActivity_GeneratedInjector injector = ((CreateAccountDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectCreateAccountDetailsActivity(UnsafeCasts.<CreateAccountDetailsActivity>unsafeCast(this));
  }
}
