/*
 * Hilt entry point in the activity component; injectForceUpdateCufActivity fills a
 * ForceUpdateCufActivity's injected fields from that component's bindings.
 */
package com.elmetro.ui.initialization.cuf_force_update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ForceUpdateCufActivity.class
)
public interface ForceUpdateCufActivity_GeneratedInjector {
  void injectForceUpdateCufActivity(ForceUpdateCufActivity forceUpdateCufActivity);
}
