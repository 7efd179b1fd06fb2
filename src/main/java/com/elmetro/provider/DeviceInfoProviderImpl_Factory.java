/*
 * Dagger factory for DeviceInfoProviderImpl, which has no dependencies, so create returns one
 * shared factory held in InstanceHolder.
 */
package com.elmetro.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceInfoProviderImpl_Factory implements Factory<DeviceInfoProviderImpl> {
  @Override
  public DeviceInfoProviderImpl get() {
    return newInstance();
  }

  public static DeviceInfoProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceInfoProviderImpl newInstance() {
    return new DeviceInfoProviderImpl();
  }

  /**
   * The nested class delays creating INSTANCE until create first touches it.
   */
  public static final class InstanceHolder {
    static final DeviceInfoProviderImpl_Factory INSTANCE = new DeviceInfoProviderImpl_Factory();

    private InstanceHolder() {
    }
  }
}
