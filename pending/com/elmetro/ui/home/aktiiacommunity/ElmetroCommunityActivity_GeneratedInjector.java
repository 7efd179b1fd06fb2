/*
 * Declares the activity-component entry point that Hilt_ElmetroCommunityActivity casts its
 * component to; its single method injects an ElmetroCommunityActivity.
 */
package com.elmetro.ui.home.aktiiacommunity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ElmetroCommunityActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ElmetroCommunityActivity_GeneratedInjector {
    void injectElmetroCommunityActivity(ElmetroCommunityActivity elmetroCommunityActivity);
}
