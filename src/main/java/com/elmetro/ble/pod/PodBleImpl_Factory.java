/*
 * Supplies PodBleImpl objects for Dagger from a Context provider and a MobileLogger provider.
 * create only keeps the two providers. Every get() reads both providers afresh and calls
 * newInstance, so a new PodBleImpl is built each time and none is cached here. The Singleton and
 * ApplicationContext annotations are metadata recorded for the binding.
 */
package com.elmetro.ble.pod;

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
public final class PodBleImpl_Factory implements Factory<PodBleImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<MobileLogger> mobileLoggerProvider;

  private PodBleImpl_Factory(Provider<Context> contextProvider,
      Provider<MobileLogger> mobileLoggerProvider) {
    this.contextProvider = contextProvider;
    this.mobileLoggerProvider = mobileLoggerProvider;
  }

  @Override
  public PodBleImpl get() {
    return newInstance(contextProvider.get(), mobileLoggerProvider.get());
  }

  public static PodBleImpl_Factory create(Provider<Context> contextProvider,
      Provider<MobileLogger> mobileLoggerProvider) {
    return new PodBleImpl_Factory(contextProvider, mobileLoggerProvider);
  }

  /**
   * This static path skips the providers, for callers that already hold both arguments.
   */
  public static PodBleImpl newInstance(Context context, MobileLogger mobileLogger) {
    return new PodBleImpl(context, mobileLogger);
  }
}
