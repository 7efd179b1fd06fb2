/*
 * Supplies MobileLogWriter objects built from the ElmetroApplication, the SessionSharedPreference
 * and a DeviceInfoProvider. create stores the three providers, and get() resolves them in that
 * order and passes them to newInstance. The singleton scope is recorded in metadata only, so each
 * get() still builds a new writer. Sharing one writer among ElmetroBleLogger, MobileLoggerImpl and
 * LogUploadWorker depends on the component caching this factory.
 */
package com.elmetro.logger;

import com.elmetro.ElmetroApplication;
import com.elmetro.domain.provider.DeviceInfoProvider;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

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
public final class MobileLogWriter_Factory implements Factory<MobileLogWriter> {
  private final Provider<ElmetroApplication> elmetroApplicationProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  // Unlike the other two fields, this name has no Provider suffix. It holds a Provider of
  // DeviceInfoProvider, not a DeviceInfoProvider itself.
  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  private MobileLogWriter_Factory(Provider<ElmetroApplication> elmetroApplicationProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    this.elmetroApplicationProvider = elmetroApplicationProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public MobileLogWriter get() {
    // Arguments are evaluated left to right, so a failure in an earlier provider stops the later
    // ones from being asked.
    return newInstance(elmetroApplicationProvider.get(), sessionSharedPreferenceProvider.get(), deviceInfoProvider.get());
  }

  public static MobileLogWriter_Factory create(
      Provider<ElmetroApplication> elmetroApplicationProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    return new MobileLogWriter_Factory(elmetroApplicationProvider, sessionSharedPreferenceProvider, deviceInfoProvider);
  }

  public static MobileLogWriter newInstance(ElmetroApplication elmetroApplication,
      SessionSharedPreference sessionSharedPreference, DeviceInfoProvider deviceInfoProvider) {
    return new MobileLogWriter(elmetroApplication, sessionSharedPreference, deviceInfoProvider);
  }
}
