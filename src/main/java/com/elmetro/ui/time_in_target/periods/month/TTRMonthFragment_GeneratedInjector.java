/*
 * Declares the Hilt entry point installed in the fragment component, through which that component
 * injects the members of a TTRMonthFragment via injectTTRMonthFragment.
 */
package com.elmetro.ui.time_in_target.periods.month;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TTRMonthFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TTRMonthFragment_GeneratedInjector {
  void injectTTRMonthFragment(TTRMonthFragment ttrMonthFragment);
}
