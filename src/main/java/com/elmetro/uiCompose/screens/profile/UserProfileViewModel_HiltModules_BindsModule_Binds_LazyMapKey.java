package com.elmetro.uiCompose.screens.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to store the map key for the {@link LazyClassKey} annotated value.
 */
@DaggerGenerated
@IdentifierNameString
public final class UserProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The map key is kept as the class's fully qualified name. It must be updated if the class is
   * moved or renamed.
   */
  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.profile.UserProfileViewModel";

  /**
   * This field is never read. Its declared type keeps the view model class referenced.
   */
  @KeepFieldType
  static UserProfileViewModel keepFieldType;
}
