/*
 * Base receiver that injects MedicationsReminderService's fields from the component obtained
 * through the receiving context. This happens the first time onReceive runs, and double-checked
 * locking makes sure concurrent or repeated broadcasts inject only once.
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
public abstract class Hilt_MedicationsReminderService extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((MedicationsReminderService_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectMedicationsReminderService(UnsafeCasts.<MedicationsReminderService>unsafeCast(this));
          // The flag is set only after injection returns, so if injection throws, the next
          // broadcast tries again.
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
