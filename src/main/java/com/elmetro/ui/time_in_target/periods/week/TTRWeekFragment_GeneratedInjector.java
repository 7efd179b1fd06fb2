/*
 * Declares the hook that the fragment component implements so that a TTRWeekFragment can have its
 * fields filled; it is installed in FragmentComponent.
 */
package com.elmetro.ui.time_in_target.periods.week;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TTRWeekFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TTRWeekFragment_GeneratedInjector {
  void injectTTRWeekFragment(TTRWeekFragment ttrWeekFragment);
}
