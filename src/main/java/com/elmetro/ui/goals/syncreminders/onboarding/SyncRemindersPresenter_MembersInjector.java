/*
 * Assigns the two base-presenter dependencies, the session and feature-flag preferences, to an
 * existing SyncRemindersPresenter without constructing it. create() captures the providers;
 * injectMembers() asks each one for a value and writes it through BasePresenter_MembersInjector,
 * the same two steps SyncRemindersPresenter_Factory.get() runs after construction.
 */
package com.elmetro.ui.goals.syncreminders.onboarding;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SyncRemindersPresenter_MembersInjector implements MembersInjector<SyncRemindersPresenter> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private SyncRemindersPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  public static MembersInjector<SyncRemindersPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    // The provider references are kept as given; nothing is requested at creation.
    return new SyncRemindersPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  @Override
  public void injectMembers(SyncRemindersPresenter instance) {
    // The session preference is written before the feature flags; each call asks both providers
    // again, so injecting twice replaces both fields with the providers' next values.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
  }
}
