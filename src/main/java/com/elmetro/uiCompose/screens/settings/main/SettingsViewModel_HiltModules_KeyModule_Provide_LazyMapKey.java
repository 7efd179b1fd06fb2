/*
 * Gives KeyModule's key-set entry the same SettingsViewModel class-name string that the
 * binds-module key uses, with a typed field keeping that class referenced.
 */
package com.elmetro.uiCompose.screens.settings.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.settings.main.SettingsViewModel";
}
