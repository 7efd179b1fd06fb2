/*
 * Supplies HealthConnectPermissionChecker instances built from an application Context, either
 * through a provider-backed factory from create or directly through newInstance.
 */
package com.elmetro.data.permissions.healthConnect;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthConnectPermissionChecker_Factory implements Factory<HealthConnectPermissionChecker> {
  private final Provider<Context> contextProvider;

  private HealthConnectPermissionChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Nothing is cached here: every call reads the provider and builds a new checker, so the
  // Singleton scope on the class must be honoured by whoever holds this factory.
  @Override
  public HealthConnectPermissionChecker get() {
    return newInstance(contextProvider.get());
  }

  public static HealthConnectPermissionChecker_Factory create(
      Provider<Context> contextProvider) {
    return new HealthConnectPermissionChecker_Factory(contextProvider);
  }

  // Usable without a provider when a Context is already at hand.
  public static HealthConnectPermissionChecker newInstance(Context context) {
    return new HealthConnectPermissionChecker(context);
  }
}
