/*
 * Declares a Hilt entry point in the fragment component whose only method accepts a BPWeekFragment
 * so the component can populate its injectable fields.
 */
package com.elmetro.ui.bloodPressure.periods.week;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BPWeekFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BPWeekFragment_GeneratedInjector {
  void injectBPWeekFragment(BPWeekFragment bPWeekFragment);
}
