/*
 * Base receiver that injects SyncReminderService's fields from the component obtained through the
 * receiving context on the first onReceive. Double-checked locking means concurrent or repeated
 * broadcasts inject only once.
 */
package com.elmetro.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_SyncReminderService extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((SyncReminderService_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSyncReminderService(UnsafeCasts.<SyncReminderService>unsafeCast(this));
          // Set after injection completes, so a failed injection is tried again on the next
          // broadcast.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call super.onReceive before they read injected fields.
    inject(context);
  }
}
