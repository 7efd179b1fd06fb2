/*
 * Same name as the BindsModule key, here for KeyModule's set entry; the two strings must match for
 * Hilt.
 */
package com.elmetro.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elmetro.ui.main.MainViewModel";
}
