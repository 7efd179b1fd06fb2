/*
 * Declares the Hilt entry point installed in the fragment component. Its single method receives a
 * BPDayFragment so that the fragment's injectable fields can be filled.
 */
package com.elmetro.ui.bloodPressure.periods.day;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BPDayFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BPDayFragment_GeneratedInjector {
  void injectBPDayFragment(BPDayFragment arg0);
}
