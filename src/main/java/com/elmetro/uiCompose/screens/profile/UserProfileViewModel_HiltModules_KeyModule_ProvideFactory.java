/*
 * Hands the profile KeyModule's key-set value to Dagger. Both get and the static provide forward
 * to KeyModule.provide, so each returns true. create always returns the single instance in
 * InstanceHolder, which is built when that holder class is first initialised.
 */
package com.elmetro.uiCompose.screens.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily on first access to the holder, and JVM class initialisation
   * guarantees it is built only once even across threads.
   */
  public static final class InstanceHolder {
    static final UserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
