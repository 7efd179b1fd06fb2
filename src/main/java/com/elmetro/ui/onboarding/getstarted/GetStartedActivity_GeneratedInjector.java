/*
 * Declares the method Hilt installs in the activity component so that the component can be cast to
 * this type and asked to fill a GetStartedActivity's injected fields.
 */
package com.elmetro.ui.onboarding.getstarted;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class will be installed in a
 * {@link dagger.hilt.android.components.ActivityComponent}.
 */
@OriginatingElement(
    topLevelClass = GetStartedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GetStartedActivity_GeneratedInjector {
  /**
   * Called from Hilt_GetStartedActivity.inject with the concrete activity, after the component has
   * been cast to this interface.
   */
  void injectGetStartedActivity(GetStartedActivity getStartedActivity);
}
