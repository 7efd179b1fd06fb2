/*
 * Injects SubscriptionCancellationReasonActivity through Hilt once a context is available. The
 * constructor registers a listener that calls inject(), which casts this to the component holder,
 * fetches the activity's entry point and passes itself in.
 */
package com.elmetro.ui.subsription.cancelation.reason;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Generated Base class to inject a Hilt Activity */
public abstract class Hilt_SubscriptionCancellationReasonActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_SubscriptionCancellationReasonActivity() {
    super();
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
    // The flag limits injection to one run per instance, so an extra call from the listener or
    // from elsewhere does nothing.
    if (!injected) {
      injected = true;
      ((SubscriptionCancellationReasonActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubscriptionCancellationReasonActivity(UnsafeCasts.<SubscriptionCancellationReasonActivity>unsafeCast(this));
    }
  }
}
