/*
 * Hilt entry point in the fragment component whose single method sets the injected fields of a
 * HeartRateDetailsMonthFragment.
 */
package com.elmetro.ui.heart_rate.periods.month;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HeartRateDetailsMonthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HeartRateDetailsMonthFragment_GeneratedInjector {
  /**
   * Writes into the given fragment rather than returning anything.
   */
  void injectHeartRateDetailsMonthFragment(HeartRateDetailsMonthFragment hiltUnsafeCompiledInjectCls);
}
