/*
 * Exposes KeyModule.provide to Dagger as a Boolean factory for the key set entry of
 * EditUserProfileViewModel, through one stateless shared instance.
 */
package com.elmetro.uiCompose.screens.userProfile.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always true, boxed to Boolean.
    return provide();
  }

  public static EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Same instance every time; the holder class, and so INSTANCE, is initialized on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditUserProfileViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
