/*
 * Provides LogUploadScheduler objects built from the ElmetroApplication. The singleton scope lives
 * only in metadata, and get() constructs a new scheduler each time. One shared instance therefore
 * depends on the component caching this factory.
 */
package com.elmetro.logger;

import com.elmetro.ElmetroApplication;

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
public final class LogUploadScheduler_Factory implements Factory<LogUploadScheduler> {
  private final Provider<ElmetroApplication> elmetroApplicationProvider;

  private LogUploadScheduler_Factory(Provider<ElmetroApplication> elmetroApplicationProvider) {
    this.elmetroApplicationProvider = elmetroApplicationProvider;
  }

  @Override
  public LogUploadScheduler get() {
    // The application provider stored by create is asked again on every call.
    return newInstance(elmetroApplicationProvider.get());
  }

  public static LogUploadScheduler_Factory create(
      Provider<ElmetroApplication> elmetroApplicationProvider) {
    return new LogUploadScheduler_Factory(elmetroApplicationProvider);
  }

  // Takes the application directly, for callers that already hold it.
  public static LogUploadScheduler newInstance(ElmetroApplication elmetroApplication) {
    return new LogUploadScheduler(elmetroApplication);
  }
}
