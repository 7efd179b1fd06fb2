/*
 * Base activity that injects a CreateNoteActivity once its context becomes available. The
 * constructor registers a listener that calls inject. inject casts this to a component holder,
 * treats its component as CreateNoteActivity_GeneratedInjector and fills the activity's fields.
 */
package com.elmetro.ui.notes.createnote;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateNoteActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_CreateNoteActivity() {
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
    // The flag is set before injecting, so after the first call any later call from the listener
    // or elsewhere does nothing.
    if (!injected) {
      injected = true;
      ((CreateNoteActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCreateNoteActivity((CreateNoteActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
