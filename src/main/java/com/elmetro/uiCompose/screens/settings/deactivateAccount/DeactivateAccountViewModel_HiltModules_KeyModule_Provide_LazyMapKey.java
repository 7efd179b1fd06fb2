/*
 * Holds DeactivateAccountViewModel's fully qualified name as the string form of KeyModule's map
 * key; the typed field keeps the class and that name matched when shrinking.
 */
package com.elmetro.uiCompose.screens.settings.deactivateAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DeactivateAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.settings.deactivateAccount.DeactivateAccountViewModel";

  @KeepFieldType
  static DeactivateAccountViewModel keepFieldType;
}
