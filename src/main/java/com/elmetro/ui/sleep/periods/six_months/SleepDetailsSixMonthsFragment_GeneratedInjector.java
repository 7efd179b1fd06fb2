/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * SleepDetailsSixMonthsFragment receives its injected fields.
 */
package com.elmetro.ui.sleep.periods.six_months;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SleepDetailsSixMonthsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SleepDetailsSixMonthsFragment_GeneratedInjector {
  /**
   * Takes a six months fragment that already exists and whose injected fields are to be filled.
   */
  void injectSleepDetailsSixMonthsFragment(
      SleepDetailsSixMonthsFragment sleepDetailsSixMonthsFragment);
}
