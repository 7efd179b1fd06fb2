/*
 * Declares the fragment-component entry point that fills the injectable members of a
 * BPAllDataPeriodFragment through injectBPAllDataPeriodFragment.
 */
package com.elmetro.ui.bloodPressure.alldata.period;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BPAllDataPeriodFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BPAllDataPeriodFragment_GeneratedInjector {
  void injectBPAllDataPeriodFragment(BPAllDataPeriodFragment bPAllDataPeriodFragment);
}
