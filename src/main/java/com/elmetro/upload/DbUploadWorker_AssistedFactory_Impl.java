/*
 * Implements the worker assisted factory by delegating to DbUploadWorker_Factory: create forwards
 * the runtime Context and WorkerParameters, and the delegate adds the injected dependencies.
 */
package com.elmetro.upload;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DbUploadWorker_AssistedFactory_Impl implements DbUploadWorker_AssistedFactory {
  private final DbUploadWorker_Factory delegateFactory;

  public DbUploadWorker_AssistedFactory_Impl(DbUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DbUploadWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static methods wrap one new instance in an InstanceFactory, so every get on the returned
   * provider yields that same object. They differ only in the Provider type they return.
   */
  public static Provider<DbUploadWorker_AssistedFactory> create(DbUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DbUploadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DbUploadWorker_AssistedFactory> createFactoryProvider(
      DbUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DbUploadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
