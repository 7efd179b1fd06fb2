package com.elmetro.ui.goals.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The activity component implements this, so Hilt_ElmetroGoalsActivity casts its component to it to
 * inject.
 */
@OriginatingElement(
    topLevelClass = ElmetroGoalsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ElmetroGoalsActivity_GeneratedInjector {
  void injectElmetroGoalsActivity(ElmetroGoalsActivity elmetroGoalsActivity);
}
