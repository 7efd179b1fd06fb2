/*
 * Holds the fully qualified SettingsViewModel class name as the lazy map key string for
 * BindsModule, with a typed field keeping that class referenced.
 */
package com.elmetro.uiCompose.screens.settings.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.settings.main.SettingsViewModel";
}
