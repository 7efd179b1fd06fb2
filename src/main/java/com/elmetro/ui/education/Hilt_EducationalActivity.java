/*
 * Base activity that injects EducationalActivity once its context is available. The constructor
 * registers a listener, and that listener calls inject(), which asks the activity component to
 * fill this activity's presenter and session preference.
 */
package com.elmetro.ui.education;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_EducationalActivity extends BaseActivity {
  /**
   * Once set to true, this flag stays true for the life of the object, so injection happens at
   * most once.
   */
  private boolean injected = false;

  public Hilt_EducationalActivity() {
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
    // inject() is public and may also be called directly; after the first call, every later call
    // does nothing.
    if (!injected) {
      injected = true;
      ((EducationalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEducationalActivity((EducationalActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
