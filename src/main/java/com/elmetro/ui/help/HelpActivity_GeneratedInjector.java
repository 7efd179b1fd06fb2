/*
 * Entry-point interface installed in the activity component; Hilt_HelpActivity casts its component
 * to this type and calls injectHelpActivity to fill the activity's fields.
 */
package com.elmetro.ui.help;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = HelpActivity.class)
@GeneratedEntryPoint
public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
