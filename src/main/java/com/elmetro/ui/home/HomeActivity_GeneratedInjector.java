/*
 * Entry-point interface installed in the activity component; Hilt_HomeActivity casts its component
 * to this type and calls injectHomeActivity to fill the activity's fields.
 */
package com.elmetro.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = HomeActivity.class)
@GeneratedEntryPoint
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
