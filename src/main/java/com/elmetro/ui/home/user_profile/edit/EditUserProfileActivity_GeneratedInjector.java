/*
 * Hilt entry point in the activity component; injectEditUserProfileActivity fills an
 * EditUserProfileActivity's injected fields from that component's bindings.
 */
package com.elmetro.ui.home.user_profile.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EditUserProfileActivity.class
)
public interface EditUserProfileActivity_GeneratedInjector {
  void injectEditUserProfileActivity(EditUserProfileActivity editUserProfileActivity);
}
