/*
 * The activity component implements this, so Hilt_LearnGoalActivity casts its component to it to
 * inject a LearnGoalActivity.
 */
package com.elmetro.ui.goals.learn;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LearnGoalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LearnGoalActivity_GeneratedInjector {
  void injectLearnGoalActivity(LearnGoalActivity learnGoalActivity);
}
