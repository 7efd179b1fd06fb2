/*
 * Runs field injection for ManageSubscriptionActivity once the activity has a context. The
 * constructor registers a listener whose callback calls inject(). inject() casts this to
 * GeneratedComponentManagerHolder, treats its component as
 * ManageSubscriptionActivity_GeneratedInjector, and injects the activity. The injected flag limits
 * this to once per instance.
 */
package com.elmetro.ui.subsription.manage;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ManageSubscriptionActivity extends BaseActivity {
  public Hilt_ManageSubscriptionActivity() {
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

  private boolean injected = false;

  @Override
  public void inject() {
    // Later calls return without touching the component.
    if (!injected) {
      injected = true;
      ((ManageSubscriptionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectManageSubscriptionActivity(((ManageSubscriptionActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
