/*
 * Hilt entry point installed in the activity component; Hilt_ResetPasswordActivity casts its
 * component to this type to inject a ResetPasswordActivity.
 */
package com.elmetro.ui.reset_password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ResetPasswordActivity.class
)
@GeneratedEntryPoint
public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity passwordActivity);
}
