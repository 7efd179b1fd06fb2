/*
 * Adapts LogUploadWorker_Factory to the LogUploadWorker_AssistedFactory interface. create(Context,
 * WorkerParameters) forwards the two runtime arguments to the delegate's get, which adds the
 * injected dependencies.
 */
package com.elmetro.logger;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LogUploadWorker_AssistedFactory_Impl implements LogUploadWorker_AssistedFactory {
  private final LogUploadWorker_Factory delegateFactory;

  public LogUploadWorker_AssistedFactory_Impl(LogUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LogUploadWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  // Both static methods wrap one new adapter in an InstanceFactory, so every get() on the returned
  // provider yields that same adapter. They differ only in returning javax.inject.Provider or
  // dagger.internal.Provider.
  public static Provider<LogUploadWorker_AssistedFactory> create(
      LogUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LogUploadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LogUploadWorker_AssistedFactory> createFactoryProvider(
      LogUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LogUploadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
