/*
 * Declares the Hilt entry point installed in the activity component;
 * Hilt_CreateAccountInitialActivity casts its component to this interface and calls the single
 * method to fill the activity's fields.
 */
package com.elmetro.ui.registration.createaccount.initial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateAccountInitialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateAccountInitialActivity_GeneratedInjector {
  void injectCreateAccountInitialActivity(CreateAccountInitialActivity createAccountInitialActivity);
}
