/*
 * Base for SettingUpBraceletActivity that injects its members at most once. The constructor adds a
 * context-available listener, whose callback calls inject(). inject() sets the flag, then passes
 * this instance to injectSettingUpBraceletActivity on the component the activity holds.
 */
package com.elmetro.ui.initialization.tutorial;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_SettingUpBraceletActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_SettingUpBraceletActivity() {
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
    // The flag is set before the component lookup, so if the cast throws, later inject() calls
    // still return early.
    injected = true;
    SettingUpBraceletActivity_GeneratedInjector injector = ((SettingUpBraceletActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
    injector.injectSettingUpBraceletActivity(UnsafeCasts.<SettingUpBraceletActivity>unsafeCast(this));
  }
}
