/*
 * Dagger factory for ProfileOnboardingConfigProvider, which needs no arguments. create hands back
 * the single factory in InstanceHolder, while each get() makes a new provider through newInstance.
 */
package com.elmetro.calibrationonboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileOnboardingConfigProvider_Factory implements Factory<ProfileOnboardingConfigProvider> {
  @Override
  public ProfileOnboardingConfigProvider get() {
    return newInstance();
  }

  public static ProfileOnboardingConfigProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileOnboardingConfigProvider newInstance() {
    return new ProfileOnboardingConfigProvider();
  }

  /**
   * Class-loading rules set INSTANCE once and make it thread-safe, the first time create reaches
   * this holder.
   */
  public static final class InstanceHolder {
    static final ProfileOnboardingConfigProvider_Factory INSTANCE = new ProfileOnboardingConfigProvider_Factory();

    private InstanceHolder() {
    }
  }
}
