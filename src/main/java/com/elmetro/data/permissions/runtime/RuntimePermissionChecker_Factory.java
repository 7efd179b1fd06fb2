/*
 * Produces RuntimePermissionChecker instances from an application Context taken from a provider.
 */
package com.elmetro.data.permissions.runtime;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike the Singleton-scoped factories, the scope annotation here names no scope, so a new
 * checker is expected for each request.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RuntimePermissionChecker_Factory implements Factory<RuntimePermissionChecker> {
  private final Provider<Context> contextProvider;

  private RuntimePermissionChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Reads the provider anew on each call; an exception from the provider passes out of this method
  // unchanged.
  @Override
  public RuntimePermissionChecker get() {
    return newInstance(contextProvider.get());
  }

  public static RuntimePermissionChecker_Factory create(Provider<Context> contextProvider) {
    return new RuntimePermissionChecker_Factory(contextProvider);
  }

  public static RuntimePermissionChecker newInstance(Context context) {
    return new RuntimePermissionChecker(context);
  }
}
