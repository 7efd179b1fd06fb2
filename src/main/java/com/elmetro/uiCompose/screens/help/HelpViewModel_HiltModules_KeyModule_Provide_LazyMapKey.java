package com.elmetro.uiCompose.screens.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the @LazyClassKey of the binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class HelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A reference to the @LazyClassKey annotated class.
   */
  @KeepFieldType
  static HelpViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of HelpViewModel, or the key-set entry will not match the
   * class.
   */
  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.help.HelpViewModel";
}
