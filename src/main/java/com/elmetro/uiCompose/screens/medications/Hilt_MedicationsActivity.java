/*
 * Base class that injects MedicationsActivity through Hilt. The constructor registers a listener
 * that calls inject once a Context is available. The injected flag makes every later call to
 * inject do nothing.
 */
package com.elmetro.uiCompose.screens.medications;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_MedicationsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_MedicationsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MedicationsActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the component is fetched, so a nested call made during injection
      // also returns at once.
      injected = true;
      ((MedicationsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMedicationsActivity((MedicationsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
