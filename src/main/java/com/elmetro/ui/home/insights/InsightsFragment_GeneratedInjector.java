/*
 * Declares an entry point in the fragment-scoped component whose single method injects the
 * dependencies of a given InsightsFragment instance.
 */
package com.elmetro.ui.home.insights;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InsightsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InsightsFragment_GeneratedInjector {
    void injectInsightsFragment(InsightsFragment insightsFragment);
}
