package com.elmetro.uiCompose.screens.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the fully qualified class name used as the lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class CommunityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key as the binds-module entry. Both must name the same class, or the key set and the
   * binding map diverge.
   */
  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.community.CommunityViewModel";

  @KeepFieldType
  static CommunityViewModel keepFieldType;
}
