/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule binding; the
 * typed static field keeps that name tied to the MedicationListViewModel class.
 */
package com.elmetro.uiCompose.screens.medications.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MedicationListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.medications.list.MedicationListViewModel";

  @KeepFieldType
  static MedicationListViewModel medicationListViewModel;
}
