/*
 * Abstract base for MedicationAddTreatmentActivity that has Hilt's activity component inject the
 * activity once a context is available. The constructor registers a listener, and the listener
 * calls inject. The injected flag makes injection run at most once per activity object.
 */
package com.elmetro.ui.medications.screens.add_treatment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MedicationAddTreatmentActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_MedicationAddTreatmentActivity() {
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
    if (!injected) {
      // Set before the component call, so any later or nested call to inject skips injection.
      injected = true;
      ((MedicationAddTreatmentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMedicationAddTreatmentActivity(UnsafeCasts.<MedicationAddTreatmentActivity>unsafeCast(this));
    }
  }
}
