/*
 * Fills the session and feature-flag preferences of an existing LearnGoalPresenter. Each
 * injectMembers call reads both providers once and hands the values to
 * BasePresenter_MembersInjector, in the same order LearnGoalPresenter_Factory uses after
 * construction.
 */
package com.elmetro.ui.goals.learn;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LearnGoalPresenter_MembersInjector implements MembersInjector<LearnGoalPresenter> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private LearnGoalPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  /**
   * The constructor is private, so this static method is the only way to obtain the injector; it
   * keeps both providers for every later injectMembers call.
   */
  public static MembersInjector<LearnGoalPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new LearnGoalPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  @Override
  public void injectMembers(LearnGoalPresenter instance) {
    // The writes go through BasePresenter_MembersInjector rather than being done here. Calling
    // injectMembers twice reads the providers again and overwrites both fields.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
  }
}
