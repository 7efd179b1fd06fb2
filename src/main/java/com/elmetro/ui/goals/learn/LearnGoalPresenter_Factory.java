/*
 * Builds LearnGoalPresenter objects in two stages. The refresh-token interactor goes to the
 * constructor, then the session and feature-flag preferences are written through
 * BasePresenter_MembersInjector. Each get call reads every one of the three providers once and
 * returns a new presenter. create stores the providers, and newInstance is the bare constructor
 * call that get builds on.
 */
package com.elmetro.ui.goals.learn;

import com.elmetro.domain.interactor.RefreshTokenInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearnGoalPresenter_Factory implements Factory<LearnGoalPresenter> {
  /**
   * Nothing is cached here; any sharing of interactor or preference objects between presenters
   * comes from the providers passed to create.
   */
  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private LearnGoalPresenter_Factory(
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public LearnGoalPresenter get() {
    // The constructor runs before either preference is written, so code reached from
    // LearnGoalPresenter's constructor cannot rely on the session or feature-flag preference yet.
    LearnGoalPresenter instance = newInstance(refreshTokenInteractorProvider.get());
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  public static LearnGoalPresenter_Factory create(
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new LearnGoalPresenter_Factory(refreshTokenInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Only the interactor is supplied here; a presenter made this way has no preferences until get,
   * or a LearnGoalPresenter_MembersInjector, writes them.
   */
  public static LearnGoalPresenter newInstance(RefreshTokenInteractor refreshTokenInteractor) {
    return new LearnGoalPresenter(refreshTokenInteractor);
  }
}
