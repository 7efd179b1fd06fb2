/*
 * Declares a Hilt entry point, installed in the fragment component, whose one method lets that
 * component fill the injected fields of a HeartRateDetailsWeekFragment.
 */
package com.elmetro.ui.heart_rate.periods.week;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HeartRateDetailsWeekFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HeartRateDetailsWeekFragment_GeneratedInjector {
  void injectHeartRateDetailsWeekFragment(HeartRateDetailsWeekFragment heartRateDetailsWeekFragment);
}
