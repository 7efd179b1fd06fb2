/*
 * Entry-point interface installed in the activity component; casting the component to it gives the
 * method Hilt_InitializationActivity.inject uses to inject an InitializationActivity.
 */
package com.elmetro.ui.initialization.initialization_process;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InitializationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InitializationActivity_GeneratedInjector {
  void injectInitializationActivity(InitializationActivity initializationActivity);
}
