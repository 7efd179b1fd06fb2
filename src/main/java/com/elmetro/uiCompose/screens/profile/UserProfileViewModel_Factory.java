/*
 * Builds UserProfileViewModel instances for Dagger from six providers. create stores the
 * providers, and every get call reads each one and passes the values to newInstance, which invokes
 * the view model constructor. The Context it supplies comes from a provider marked with the
 * application-context qualifier.
 */
package com.elmetro.uiCompose.screens.profile;

import android.content.Context;

import com.elmetro.calibrationonboarding.OnboardingStepManager;
import com.elmetro.calibrationonboarding.ProfileOnboardingConfigProvider;
import com.elmetro.domain.interactor.GetUserInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<ProfileOnboardingConfigProvider> profileOnboardingConfigProvider;

  private final Provider<OnboardingStepManager> onboardingStepManagerProvider;

  /**
   * Supplies the application-level Context, matching the qualifier recorded on the class, rather
   * than any activity Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  /**
   * The constructor is private, so instances come only from create. It stores the providers and
   * reads none of them here.
   */
  private UserProfileViewModel_Factory(Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<ProfileOnboardingConfigProvider> profileOnboardingConfigProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider,
      Provider<Context> contextProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.profileOnboardingConfigProvider = profileOnboardingConfigProvider;
    this.onboardingStepManagerProvider = onboardingStepManagerProvider;
    this.contextProvider = contextProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Providers are read again on every call, so each get builds a new view model. The arguments
    // must keep the constructor's order: user interactor, onboarding config, step manager,
    // context, session preference and feature flags preference.
    return newInstance(getUserInteractorProvider.get(), profileOnboardingConfigProvider.get(), onboardingStepManagerProvider.get(), contextProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<ProfileOnboardingConfigProvider> profileOnboardingConfigProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider,
      Provider<Context> contextProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    // Static entry point Dagger uses to wire the factory. Reordering parameters here would have to
    // be mirrored in the constructor, in get and in newInstance.
    return new UserProfileViewModel_Factory(getUserInteractorProvider, profileOnboardingConfigProvider, onboardingStepManagerProvider, contextProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  public static UserProfileViewModel newInstance(GetUserInteractor getUserInteractor,
      ProfileOnboardingConfigProvider profileOnboardingConfigProvider,
      OnboardingStepManager onboardingStepManager, Context context,
      SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    // Lets a caller that already holds all six dependencies, including the application Context,
    // build the view model without providers.
    return new UserProfileViewModel(getUserInteractor, profileOnboardingConfigProvider, onboardingStepManager, context, sessionSharedPreference, featureFlagsSharedPreference);
  }
}
