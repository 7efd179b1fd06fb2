/*
 * Supplies the key-set entry for MedicationListViewModel as a Factory<Boolean>. get and the static
 * provide both defer to KeyModule.provide, so both return true, and create returns one shared
 * instance.
 */
package com.elmetro.uiCompose.screens.medications.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MedicationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MedicationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MedicationListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the factory's single instance; the JVM initializes this class once, on the first read of
   * INSTANCE, so every create call returns the same object.
   */
  public static final class InstanceHolder {
    static final MedicationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MedicationListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
