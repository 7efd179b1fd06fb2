/*
 * Entry point in the activity component. Hilt_VerificationEmailActivity casts its generated
 * component to this interface and calls its only method to fill a VerificationEmailActivity's
 * injected fields.
 */
package com.elmetro.ui.registration.verification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is generated code. Do not modify!
 */
@OriginatingElement(
    topLevelClass = VerificationEmailActivity.class
)
@InstallIn({
    ActivityComponent.class
})
@GeneratedEntryPoint
public interface VerificationEmailActivity_GeneratedInjector {
  void injectVerificationEmailActivity(VerificationEmailActivity verificationEmailActivity);
}
