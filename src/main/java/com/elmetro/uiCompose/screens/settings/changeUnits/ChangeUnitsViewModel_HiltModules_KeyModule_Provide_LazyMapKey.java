/*
 * Holds ChangeUnitsViewModel's fully qualified name as the string form of KeyModule's map key; the
 * typed field keeps the class and the name matched when shrinking.
 */
package com.elmetro.uiCompose.screens.settings.changeUnits;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChangeUnitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.settings.changeUnits.ChangeUnitsViewModel";

  @KeepFieldType
  static ChangeUnitsViewModel keepFieldType;
}
