/*
 * Completes an already constructed SyncRemindersEditPresenter by setting the session and
 * feature-flag preferences it inherits from its base presenter. create stores the two providers,
 * and each injectMembers call reads one value from each and passes it to
 * BasePresenter_MembersInjector; the three schedule interactors are left to the constructor.
 */
package com.elmetro.ui.goals.syncreminders.edit;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SyncRemindersEditPresenter_MembersInjector implements MembersInjector<SyncRemindersEditPresenter> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private SyncRemindersEditPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public void injectMembers(SyncRemindersEditPresenter instance) {
    // These writes mirror the ones in SyncRemindersEditPresenter_Factory.get, in the same order,
    // so an instance made with newInstance and then passed here ends up configured the same way as
    // one returned by the factory.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
  }

  public static MembersInjector<SyncRemindersEditPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new SyncRemindersEditPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }
}
