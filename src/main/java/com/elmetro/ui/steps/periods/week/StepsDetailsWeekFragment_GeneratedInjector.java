/*
 * Declares the Hilt entry point installed in FragmentComponent. That component implements it, so a
 * single call fills the injectable fields of a StepsDetailsWeekFragment.
 */
package com.elmetro.ui.steps.periods.week;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StepsDetailsWeekFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StepsDetailsWeekFragment_GeneratedInjector {
  void injectStepsDetailsWeekFragment(StepsDetailsWeekFragment stepsDetailsWeekFragment);
}
