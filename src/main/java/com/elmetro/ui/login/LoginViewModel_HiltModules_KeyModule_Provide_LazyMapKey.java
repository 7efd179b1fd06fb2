/*
 * Same class name as the BindsModule key, here keying KeyModule's set entry; the two strings must
 * match for Hilt to pair them.
 */
package com.elmetro.ui.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elmetro.ui.login.LoginViewModel";
}
