/*
 * Hilt entry point installed in the fragment component; the component implements this interface,
 * and its single method writes a fragment's injected fields when handed that fragment.
 */
package com.elmetro.ui.sleep.periods.week;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SleepDetailsWeekFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SleepDetailsWeekFragment_GeneratedInjector {
  void injectSleepDetailsWeekFragment(SleepDetailsWeekFragment sleepDetailsWeekFragment);
}
