/*
 * Hilt entry point in the fragment component; Hilt calls injectUserProfileFragment to fill a
 * UserProfileFragment's injected fields from that component's bindings.
 */
package com.elmetro.ui.home.user_profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UserProfileFragment.class
)
public interface UserProfileFragment_GeneratedInjector {
  void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
