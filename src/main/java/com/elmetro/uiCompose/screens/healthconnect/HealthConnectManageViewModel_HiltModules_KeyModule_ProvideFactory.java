/*
 * Supplies the boolean key-set entry for HealthConnectManageViewModel. Both get() and the static
 * provide() forward to KeyModule.provide(), which returns true. The factory has no fields, so
 * create() hands out one shared instance held in InstanceHolder. That instance is built when the
 * holder class is first initialized.
 */
package com.elmetro.uiCompose.screens.healthconnect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for binding {@link dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet} into a {@link java.util.Map}.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class HealthConnectManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static HealthConnectManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HealthConnectManageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final HealthConnectManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthConnectManageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
