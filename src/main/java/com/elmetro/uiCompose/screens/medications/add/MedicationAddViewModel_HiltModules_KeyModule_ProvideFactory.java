/*
 * Dagger factory for the key-set entry. Both get and provide delegate to KeyModule.provide, so
 * every call returns true. create always returns the same shared instance.
 */
package com.elmetro.uiCompose.screens.medications.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MedicationAddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MedicationAddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No factory is built per call, because the single instance lives in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MedicationAddViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized. JVM class initialization makes that happen
     * once, even with concurrent callers.
     */
    static final MedicationAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MedicationAddViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
