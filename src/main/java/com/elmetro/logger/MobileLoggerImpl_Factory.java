/*
 * Supplies MobileLoggerImpl objects that each wrap a MobileLogWriter. create keeps the writer
 * provider, and get() resolves it and passes it to newInstance.
 */
package com.elmetro.logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MobileLoggerImpl_Factory implements Factory<MobileLoggerImpl> {
  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private MobileLoggerImpl_Factory(Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public MobileLoggerImpl get() {
    // The scope is recorded as singleton, yet this line builds a new logger on every call. Whether
    // loggers share one writer depends on how the component caches the MobileLogWriter factory.
    return newInstance(mobileLogWriterProvider.get());
  }

  public static MobileLoggerImpl_Factory create(Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new MobileLoggerImpl_Factory(mobileLogWriterProvider);
  }

  public static MobileLoggerImpl newInstance(MobileLogWriter mobileLogWriter) {
    return new MobileLoggerImpl(mobileLogWriter);
  }
}
