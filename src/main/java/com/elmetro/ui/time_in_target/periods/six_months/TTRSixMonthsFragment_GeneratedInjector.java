/*
 * Declares the Hilt entry point installed in the fragment component, through which that component
 * injects the members of a TTRSixMonthsFragment via injectTTRSixMonthsFragment.
 */
package com.elmetro.ui.time_in_target.periods.six_months;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TTRSixMonthsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TTRSixMonthsFragment_GeneratedInjector {
  void injectTTRSixMonthsFragment(TTRSixMonthsFragment ttrSixMonthsFragment);
}
