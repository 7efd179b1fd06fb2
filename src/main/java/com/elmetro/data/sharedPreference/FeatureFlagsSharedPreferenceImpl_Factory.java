/*
 * Builds FeatureFlagsSharedPreferenceImpl objects for Dagger, pulling the application Context from
 * a provider on each request: create wraps the provider, and get resolves it and hands the Context
 * to newInstance.
 */
package com.elmetro.data.sharedPreference;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FeatureFlagsSharedPreferenceImpl_Factory implements Factory<FeatureFlagsSharedPreferenceImpl> {
  private final Provider<Context> contextProvider;

  private FeatureFlagsSharedPreferenceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagsSharedPreferenceImpl get() {
    // Resolves the Context anew and builds a fresh instance on every call, because this method
    // itself keeps and reuses nothing.
    return newInstance(contextProvider.get());
  }

  public static FeatureFlagsSharedPreferenceImpl_Factory create(
      Provider<Context> contextProvider) {
    return new FeatureFlagsSharedPreferenceImpl_Factory(contextProvider);
  }

  public static FeatureFlagsSharedPreferenceImpl newInstance(Context context) {
    return new FeatureFlagsSharedPreferenceImpl(context);
  }
}
