/*
 * Dagger factory for DevicesOnboardingConfigProvider, which takes no dependencies. create always
 * returns the one factory held in InstanceHolder. Each get() still builds a new provider through
 * newInstance.
 */
package com.elmetro.calibrationonboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DevicesOnboardingConfigProvider_Factory implements Factory<DevicesOnboardingConfigProvider> {
  @Override
  public DevicesOnboardingConfigProvider get() {
    return newInstance();
  }

  public static DevicesOnboardingConfigProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DevicesOnboardingConfigProvider newInstance() {
    return new DevicesOnboardingConfigProvider();
  }

  /**
   * Initialisation at class loading makes INSTANCE a single shared object without any locking,
   * created only when create first touches this class.
   */
  public static final class InstanceHolder {
    static final DevicesOnboardingConfigProvider_Factory INSTANCE = new DevicesOnboardingConfigProvider_Factory();

    private InstanceHolder() {
    }
  }
}
