/*
 * Supplies DbUploadScheduler objects from one Context provider: get resolves the context and
 * passes it to newInstance, which calls the constructor.
 */
package com.elmetro.upload;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the injected Context is the one qualified as
 * ApplicationContext, not an arbitrary Context binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DbUploadScheduler_Factory implements Factory<DbUploadScheduler> {
  private final Provider<Context> contextProvider;

  private DbUploadScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DbUploadScheduler get() {
    return newInstance(contextProvider.get());
  }

  public static DbUploadScheduler_Factory create(Provider<Context> contextProvider) {
    return new DbUploadScheduler_Factory(contextProvider);
  }

  public static DbUploadScheduler newInstance(Context context) {
    return new DbUploadScheduler(context);
  }
}
