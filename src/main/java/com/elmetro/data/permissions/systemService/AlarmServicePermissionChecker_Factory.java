/*
 * Creates AlarmServicePermissionChecker objects from an application Context held behind a
 * provider.
 */
package com.elmetro.data.permissions.systemService;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so nothing here keeps an earlier checker; each get builds a new one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmServicePermissionChecker_Factory implements Factory<AlarmServicePermissionChecker> {
  private final Provider<Context> contextProvider;

  private AlarmServicePermissionChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmServicePermissionChecker get() {
    return newInstance(contextProvider.get());
  }

  // Stores the provider without calling it; the Context is first requested on get.
  public static AlarmServicePermissionChecker_Factory create(Provider<Context> contextProvider) {
    return new AlarmServicePermissionChecker_Factory(contextProvider);
  }

  // Static path for callers that already own a Context.
  public static AlarmServicePermissionChecker newInstance(Context context) {
    return new AlarmServicePermissionChecker(context);
  }
}
