/*
 * Entry point installed in the activity component; Hilt_ManageSubscriptionActivity casts its
 * component to this type and calls the one method to fill a ManageSubscriptionActivity's injected
 * fields.
 */
package com.elmetro.ui.subsription.manage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageSubscriptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManageSubscriptionActivity_GeneratedInjector {
  void injectManageSubscriptionActivity(ManageSubscriptionActivity manageSubscriptionActivity);
}
