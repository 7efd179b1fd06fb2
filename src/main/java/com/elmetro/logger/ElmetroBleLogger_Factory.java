/*
 * Creates ElmetroBleLogger objects from a SaveElmetroLogInteractor and a MobileLogWriter. create
 * keeps the two providers, and get() resolves the interactor and then the writer before calling
 * newInstance.
 */
package com.elmetro.logger;

import com.elmetro.domain.interactor.SaveElmetroLogInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope is recorded as javax.inject.Singleton, but get() still builds a new ElmetroBleLogger on
 * each call. Having a single instance depends on the component caching this factory.
 */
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
public final class ElmetroBleLogger_Factory implements Factory<ElmetroBleLogger> {
  private final Provider<SaveElmetroLogInteractor> saveElmetroLogInteractorProvider;

  // MobileLogWriter's own factory is also recorded as singleton-scoped. So when the component
  // caches that factory, this logger shares the writer used by MobileLoggerImpl and
  // LogUploadWorker.
  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private ElmetroBleLogger_Factory(
      Provider<SaveElmetroLogInteractor> saveElmetroLogInteractorProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.saveElmetroLogInteractorProvider = saveElmetroLogInteractorProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public ElmetroBleLogger get() {
    // Both dependencies are resolved on every call, and this factory stores no instance of its
    // own.
    return newInstance(saveElmetroLogInteractorProvider.get(), mobileLogWriterProvider.get());
  }

  public static ElmetroBleLogger_Factory create(
      Provider<SaveElmetroLogInteractor> saveElmetroLogInteractorProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new ElmetroBleLogger_Factory(saveElmetroLogInteractorProvider, mobileLogWriterProvider);
  }

  public static ElmetroBleLogger newInstance(SaveElmetroLogInteractor saveElmetroLogInteractor,
      MobileLogWriter mobileLogWriter) {
    return new ElmetroBleLogger(saveElmetroLogInteractor, mobileLogWriter);
  }
}
