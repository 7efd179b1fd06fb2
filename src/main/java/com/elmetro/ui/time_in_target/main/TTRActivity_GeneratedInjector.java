/*
 * Activity-component entry point; Hilt_TTRActivity casts the component to this type and calls its
 * method to inject a TTRActivity's fields.
 */
package com.elmetro.ui.time_in_target.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TTRActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TTRActivity_GeneratedInjector {
  void injectTTRActivity(TTRActivity tTRActivity);
}
