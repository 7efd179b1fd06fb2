/*
 * Base activity that runs Hilt injection for NotesActivity once a Context is available. The
 * constructor registers a listener, and that listener calls inject, which casts the activity's
 * component to the injector and injects this instance as a NotesActivity.
 */
package com.elmetro.uiCompose.screens.notes;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_NotesActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_NotesActivity() {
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
    // The flag makes repeated calls harmless, so only the first call injects, whether it comes
    // from the listener or from elsewhere.
    if (!injected) {
      injected = true;
      ((NotesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotesActivity((NotesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
