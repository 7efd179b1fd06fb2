/*
 * Declares the hook that the activity component implements so that
 * Hilt_OnDemandCuffHistoryActivity can ask it to fill an OnDemandCuffHistoryActivity's fields.
 */
package com.elmetro.ui.ondemandhistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class will be installed in a
 * {@link dagger.hilt.android.components.ActivityComponent}.
 */
@OriginatingElement(
    topLevelClass = OnDemandCuffHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnDemandCuffHistoryActivity_GeneratedInjector {
  /**
   * Reached only through Hilt_OnDemandCuffHistoryActivity.inject, after that class's injected flag
   * has been checked.
   */
  void injectOnDemandCuffHistoryActivity(OnDemandCuffHistoryActivity onDemandCuffHistoryActivity);
}
