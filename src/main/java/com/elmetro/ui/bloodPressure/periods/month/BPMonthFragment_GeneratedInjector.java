/*
 * Declares a Hilt entry point in the fragment component whose single method receives a
 * BPMonthFragment so the component can fill its injectable fields.
 */
package com.elmetro.ui.bloodPressure.periods.month;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BPMonthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BPMonthFragment_GeneratedInjector {
  void injectBPMonthFragment(BPMonthFragment bPMonthFragment);
}
