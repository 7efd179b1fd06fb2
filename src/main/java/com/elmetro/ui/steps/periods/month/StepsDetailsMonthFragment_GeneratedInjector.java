/*
 * Declares the Hilt entry point through which the fragment component injects a
 * StepsDetailsMonthFragment.
 */
package com.elmetro.ui.steps.periods.month;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StepsDetailsMonthFragment.class
)
public interface StepsDetailsMonthFragment_GeneratedInjector {
  /**
   * Hilt's fragment component implements this method and fills the fragment's injected fields when
   * it is called.
   */
  void injectStepsDetailsMonthFragment(StepsDetailsMonthFragment stepsDetailsMonthFragment);
}
