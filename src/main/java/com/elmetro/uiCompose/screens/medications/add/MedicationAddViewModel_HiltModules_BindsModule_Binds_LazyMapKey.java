/*
 * Gives the fully qualified class name of MedicationAddViewModel as the lazy key for the binds
 * entry, with a field typed to that class.
 */
package com.elmetro.uiCompose.screens.medications.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MedicationAddViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MedicationAddViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.medications.add.MedicationAddViewModel";
}
