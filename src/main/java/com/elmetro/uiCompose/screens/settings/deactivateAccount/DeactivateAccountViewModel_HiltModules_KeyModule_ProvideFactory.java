/*
 * Supplies the key-set entry for DeactivateAccountViewModel as a Factory. create always returns
 * the same instance, and get and provide both forward to KeyModule.provide, so the value is
 * defined in that module method.
 */
package com.elmetro.uiCompose.screens.settings.deactivateAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeactivateAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeactivateAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeactivateAccountViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class builds the single instance lazily, the first time create reads INSTANCE, and
  // JVM class initialisation runs that step once.
  public static final class InstanceHolder {
    static final DeactivateAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeactivateAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
