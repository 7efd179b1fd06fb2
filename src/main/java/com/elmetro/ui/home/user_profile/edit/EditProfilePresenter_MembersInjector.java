/*
 * Sets the session and feature-flag preferences on an existing EditProfilePresenter, the same
 * member step that EditProfilePresenter_Factory runs after constructing one. create keeps two
 * providers, and injectMembers fetches one value from each per call and passes both to
 * BasePresenter_MembersInjector. It sets nothing else on the presenter.
 */
package com.elmetro.ui.home.user_profile.edit;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfilePresenter_MembersInjector implements MembersInjector<EditProfilePresenter> {
  // Both providers are read only inside injectMembers, so creating the injector asks nothing of
  // them.
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private EditProfilePresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  public static MembersInjector<EditProfilePresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new EditProfilePresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    // Session preference before feature flags, the same order the factory uses.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
  }
}
