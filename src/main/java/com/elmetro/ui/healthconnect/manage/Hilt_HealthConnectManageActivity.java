/*
 * Base activity for HealthConnectManageActivity that has Hilt fill in its presenter once the
 * activity has a Context. The constructor registers a context listener; when it fires, inject()
 * gets the activity's component and passes the activity to its injector.
 */
package com.elmetro.ui.healthconnect.manage;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_HealthConnectManageActivity extends BaseActivity {


  /**
   * Set before injecting, so any later call to inject() does nothing.
   */
  private boolean injected = false;

  public Hilt_HealthConnectManageActivity() {
    _initHiltInternal();
  }


  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
  
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Casts this activity to the component holder and casts its component to the injector
      // interface.
      injected = true;
      ((HealthConnectManageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_HealthConnectManageActivity>unsafeCast(this)).generatedComponent()).injectHealthConnectManageActivity(UnsafeCasts.<HealthConnectManageActivity>unsafeCast(this));
    }
  }
}
