/*
 * Builds CommunityViewModel instances from four providers. create stores them, and each get() call
 * takes one value from every provider and passes all four to newInstance, which calls the
 * constructor. There is no member-injection step, so every dependency, including the session and
 * feature-flag preferences, arrives through the constructor.
 */
package com.elmetro.uiCompose.screens.community;

import com.elmetro.domain.interactor.social.GetElmetroSocialInfoInteractor;
import com.elmetro.domain.interactor.social.UpdateElmetroSocialInfoInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityViewModel_Factory implements Factory<CommunityViewModel> {
  /**
   * get() passes the provider values in the order the constructor declares its parameters. The
   * four types differ, so a mismatch fails to compile rather than wiring the wrong value.
   */
  private final Provider<GetElmetroSocialInfoInteractor> getElmetroSocialInfoInteractorProvider;

  private final Provider<UpdateElmetroSocialInfoInteractor> updateElmetroSocialInfoInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private CommunityViewModel_Factory(
      Provider<GetElmetroSocialInfoInteractor> getElmetroSocialInfoInteractorProvider,
      Provider<UpdateElmetroSocialInfoInteractor> updateElmetroSocialInfoInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.getElmetroSocialInfoInteractorProvider = getElmetroSocialInfoInteractorProvider;
    this.updateElmetroSocialInfoInteractorProvider = updateElmetroSocialInfoInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public CommunityViewModel get() {
    // Each provider is read on every call, so whether two ViewModels from this factory share
    // dependencies depends on how each provider is scoped.
    return newInstance(getElmetroSocialInfoInteractorProvider.get(), updateElmetroSocialInfoInteractorProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
  }

  public static CommunityViewModel_Factory create(
      Provider<GetElmetroSocialInfoInteractor> getElmetroSocialInfoInteractorProvider,
      Provider<UpdateElmetroSocialInfoInteractor> updateElmetroSocialInfoInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new CommunityViewModel_Factory(getElmetroSocialInfoInteractorProvider, updateElmetroSocialInfoInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * This is static so that a ready set of dependencies can build the ViewModel without going
   * through providers.
   */
  public static CommunityViewModel newInstance(
      GetElmetroSocialInfoInteractor getElmetroSocialInfoInteractor,
      UpdateElmetroSocialInfoInteractor updateElmetroSocialInfoInteractor,
      SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    return new CommunityViewModel(getElmetroSocialInfoInteractor, updateElmetroSocialInfoInteractor, sessionSharedPreference, featureFlagsSharedPreference);
  }
}
