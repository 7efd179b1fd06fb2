package com.elmetro.uiCompose.screens.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the @LazyClassKey of the binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A reference to the @LazyClassKey annotated class.
   */
  @KeepFieldType
  static HelpViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of HelpViewModel. The map is keyed by this string, so it
   * must track renames.
   */
  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.help.HelpViewModel";
}
