/*
 * Declares a Hilt entry point, installed in the fragment component, whose one method lets that
 * component fill the injected fields of a HeartRateDetailsSixMonthsFragment instance.
 */
package com.elmetro.ui.heart_rate.periods.six_months;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HeartRateDetailsSixMonthsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HeartRateDetailsSixMonthsFragment_GeneratedInjector {
  void injectHeartRateDetailsSixMonthsFragment(
      HeartRateDetailsSixMonthsFragment heartRateDetailsSixMonthsFragment);
}
