/*
 * Entry point installed in FragmentComponent, whose single method lets the fragment component
 * inject the members of a SleepDetailsDayFragment.
 */
package com.elmetro.ui.sleep.periods.day;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SleepDetailsDayFragment.class
)
@GeneratedEntryPoint
public interface SleepDetailsDayFragment_GeneratedInjector {
  void injectSleepDetailsDayFragment(SleepDetailsDayFragment sleepDetailsDayFragment);
}
