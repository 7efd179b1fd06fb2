package com.elmetro.uiCompose.screens.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the fully qualified class name used as the lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class CommunityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal CommunityViewModel's fully qualified name, because map entries are matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.community.CommunityViewModel";

  @KeepFieldType
  static CommunityViewModel keepFieldType;
}
