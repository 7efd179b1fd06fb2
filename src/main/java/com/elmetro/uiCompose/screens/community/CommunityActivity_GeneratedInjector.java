/*
 * Declares the hook that the activity component implements so that a CommunityActivity can be
 * injected. Hilt_CommunityActivity casts its component to this interface and calls
 * injectCommunityActivity.
 */
package com.elmetro.uiCompose.screens.community;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommunityActivity_GeneratedInjector {
  void injectCommunityActivity(CommunityActivity communityActivity);
}
