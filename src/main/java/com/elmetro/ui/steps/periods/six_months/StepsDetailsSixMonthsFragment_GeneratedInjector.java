/*
 * Declares the Hilt entry point through which the fragment component injects a
 * StepsDetailsSixMonthsFragment.
 */
package com.elmetro.ui.steps.periods.six_months;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StepsDetailsSixMonthsFragment.class
)
public interface StepsDetailsSixMonthsFragment_GeneratedInjector {
  /**
   * Hilt's fragment component implements this method and fills the six-month fragment's injected
   * fields when it is called.
   */
  void injectStepsDetailsSixMonthsFragment(
      StepsDetailsSixMonthsFragment stepsDetailsSixMonthsFragment);
}
