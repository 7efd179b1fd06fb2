/*
 * Supplies the key-set entry for MedicationSearchViewModel as a Factory<Boolean>. get and the
 * static provide both defer to KeyModule.provide, so both return true, and create returns one
 * shared instance.
 */
package com.elmetro.uiCompose.screens.medications.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MedicationSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MedicationSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MedicationSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the factory's single instance; the JVM initializes this class once, on the first read of
   * INSTANCE, so every create call returns the same object.
   */
  public static final class InstanceHolder {
    static final MedicationSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MedicationSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
