/*
 * Base activity that triggers member injection for RegistrationMethodActivity once the activity's
 * context becomes available. It takes the component from the activity itself, which it casts to a
 * component holder.
 */
package com.elmetro.ui.registration.registrationmethod;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_RegistrationMethodActivity extends BaseActivity {
  /**
   * Tracks whether injection has already run for this activity instance, so inject does its work
   * only once.
   */
  private boolean injected = false;

  public Hilt_RegistrationMethodActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor, so injection waits until a context exists and
    // the component can be reached.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call, even one made during injection,
      // returns without injecting again.
      injected = true;
      ((RegistrationMethodActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_RegistrationMethodActivity>unsafeCast(this)).generatedComponent()).injectRegistrationMethodActivity(UnsafeCasts.<RegistrationMethodActivity>unsafeCast(this));
    }
  }
}
