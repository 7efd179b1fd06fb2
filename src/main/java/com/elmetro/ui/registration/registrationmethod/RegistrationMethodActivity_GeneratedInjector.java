/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * fills the injected members of a RegistrationMethodActivity.
 */
package com.elmetro.ui.registration.registrationmethod;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegistrationMethodActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegistrationMethodActivity_GeneratedInjector {
  void injectRegistrationMethodActivity(RegistrationMethodActivity registrationMethodActivity);
}
