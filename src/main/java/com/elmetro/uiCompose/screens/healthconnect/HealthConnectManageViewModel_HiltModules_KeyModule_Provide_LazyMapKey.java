package com.elmetro.uiCompose.screens.healthconnect;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the @LazyClassKey of the binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class HealthConnectManageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A reference to the @LazyClassKey annotated class.
   */
  @KeepFieldType
  static HealthConnectManageViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of HealthConnectManageViewModel. A mismatch would leave
   * the key-set entry unmatched to the class.
   */
  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.healthconnect.HealthConnectManageViewModel";
}
