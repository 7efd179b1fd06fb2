/*
 * Supplies the DeviceInfoProvider binding. get() obtains a DeviceInfoProviderImpl, hands it to
 * ApplicationModule.provideDeviceInfoProvider and returns the checked result; nothing is cached
 * here between calls.
 */
package com.elmetro.di.module;

import com.elmetro.domain.provider.DeviceInfoProvider;
import com.elmetro.provider.DeviceInfoProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideDeviceInfoProviderFactory implements Factory<DeviceInfoProvider> {
  private final ApplicationModule module;

  /**
   * Queried once on each get(), and its result goes straight into the module method.
   */
  private final Provider<DeviceInfoProviderImpl> implProvider;

  private ApplicationModule_ProvideDeviceInfoProviderFactory(ApplicationModule module,
      Provider<DeviceInfoProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    // The provider is called before the module method, so a failure while building
    // DeviceInfoProviderImpl surfaces before the module is reached.
    return provideDeviceInfoProvider(module, implProvider.get());
  }

  public static ApplicationModule_ProvideDeviceInfoProviderFactory create(ApplicationModule module,
      Provider<DeviceInfoProviderImpl> implProvider) {
    return new ApplicationModule_ProvideDeviceInfoProviderFactory(module, implProvider);
  }

  public static DeviceInfoProvider provideDeviceInfoProvider(ApplicationModule instance,
      DeviceInfoProviderImpl impl) {
    // A null result from the module method is rejected with an exception rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfoProvider(impl));
  }
}
