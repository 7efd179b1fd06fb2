/*
 * Gives the fully qualified class name of MedicationEditViewModel as the lazy key for the binds
 * entry, with a field typed to that class.
 */
package com.elmetro.uiCompose.screens.medications.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MedicationEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MedicationEditViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.medications.edit.MedicationEditViewModel";
}
