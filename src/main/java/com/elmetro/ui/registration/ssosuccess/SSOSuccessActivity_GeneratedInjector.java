/*
 * Entry point installed in the activity component. Hilt_SSOSuccessActivity.inject() casts the
 * component to this type and calls its single method to fill an SSOSuccessActivity's injected
 * fields.
 */
package com.elmetro.ui.registration.ssosuccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is generated code. Do not modify!
 */
@OriginatingElement(
    topLevelClass = SSOSuccessActivity.class
)
@InstallIn({
    ActivityComponent.class
})
@GeneratedEntryPoint
public interface SSOSuccessActivity_GeneratedInjector {
  void injectSSOSuccessActivity(SSOSuccessActivity ssoSuccessActivity);
}
