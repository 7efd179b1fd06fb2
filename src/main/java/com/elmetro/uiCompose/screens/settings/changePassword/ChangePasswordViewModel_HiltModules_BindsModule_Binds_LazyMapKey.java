/*
 * Carries the class-name string used as the lazy map key for BindsModule.binds, while
 * keepFieldType keeps a typed reference to that same ViewModel class.
 */
package com.elmetro.uiCompose.screens.settings.changePassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

	public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.settings.changePassword.ChangePasswordViewModel";

	@KeepFieldType
	static ChangePasswordViewModel keepFieldType;
}
