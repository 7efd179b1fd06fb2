/*
 * Sits between BaseActivity and BloodPressureAllDataMainActivity and overrides inject, so this
 * screen's own injector runs. The constructor registers a context-available listener that calls
 * inject, and the injected flag limits injection to one call. inject casts itself to the
 * component-manager holder to fetch the component, then casts that component to this screen's
 * injector interface.
 */
package com.elmetro.ui.bloodPressure.alldata.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BloodPressureAllDataMainActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_BloodPressureAllDataMainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
       @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    }
    );
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((BloodPressureAllDataMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<BloodPressureAllDataMainActivity>unsafeCast(this)).generatedComponent()).injectBloodPressureAllDataMainActivity(UnsafeCasts.<BloodPressureAllDataMainActivity>unsafeCast(this));
    }
  }
}
