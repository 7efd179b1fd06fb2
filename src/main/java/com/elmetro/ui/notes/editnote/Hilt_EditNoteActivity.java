/*
 * Base class for EditNoteActivity that triggers its member injection: the constructor registers a
 * context-available listener, and when it fires, inject obtains the activity's component and calls
 * injectEditNoteActivity on it.
 */
package com.elmetro.ui.notes.editnote;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_EditNoteActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_EditNoteActivity() {
    super();
    // Registering during construction puts the listener in place before the activity's context
    // becomes available.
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
    // The injected flag turns repeat calls into no-ops, so members are filled once even if inject
    // runs again.
    if (injected) {
      return;
    }
    injected = true;
    ((EditNoteActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<EditNoteActivity>unsafeCast(this)).generatedComponent()).injectEditNoteActivity((EditNoteActivity) this);
  }
}
