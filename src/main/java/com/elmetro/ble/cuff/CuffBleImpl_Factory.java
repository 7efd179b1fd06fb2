/*
 * Supplies CuffBleImpl objects for Dagger by pulling a Context and a MobileLogger from two
 * providers and passing them to the constructor. create only stores the providers. Each get() asks
 * both providers again and builds a new instance, so the factory keeps no instance of its own. The
 * scope and qualifier annotations only record metadata about the binding.
 */
package com.elmetro.ble.cuff;

import android.content.Context;

import com.elmetro.domain.logger.MobileLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CuffBleImpl_Factory implements Factory<CuffBleImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<MobileLogger> mobileLoggerProvider;

  private CuffBleImpl_Factory(Provider<Context> contextProvider,
      Provider<MobileLogger> mobileLoggerProvider) {
    this.contextProvider = contextProvider;
    this.mobileLoggerProvider = mobileLoggerProvider;
  }

  @Override
  public CuffBleImpl get() {
    // Providers are read here rather than in create, so a provider that cannot supply a value
    // fails on get().
    return newInstance(contextProvider.get(), mobileLoggerProvider.get());
  }

  public static CuffBleImpl_Factory create(Provider<Context> contextProvider,
      Provider<MobileLogger> mobileLoggerProvider) {
    return new CuffBleImpl_Factory(contextProvider, mobileLoggerProvider);
  }

  public static CuffBleImpl newInstance(Context context, MobileLogger mobileLogger) {
    return new CuffBleImpl(context, mobileLogger);
  }
}
