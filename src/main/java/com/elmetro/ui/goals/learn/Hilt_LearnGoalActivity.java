/*
 * Base for LearnGoalActivity that defers member injection from the constructor to the point where
 * the activity's context is available. A registered listener calls inject, which reaches the
 * activity's component and injects through its LearnGoalActivity entry point.
 */
package com.elmetro.ui.goals.learn;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_LearnGoalActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_LearnGoalActivity() {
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
    // The flag is set before the injector runs, so a nested call to inject made during injection
    // also returns early.
    injected = true;
    ((LearnGoalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLearnGoalActivity(UnsafeCasts.<LearnGoalActivity>unsafeCast(this));
  }
}
