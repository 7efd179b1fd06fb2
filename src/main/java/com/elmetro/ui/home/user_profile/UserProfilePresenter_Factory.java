/*
 * Builds UserProfilePresenter instances. get passes only the user interactor to the constructor
 * through newInstance and then fills four fields afterwards. Two are base-presenter preferences
 * and two are onboarding fields on UserProfilePresenter, each set by a static setter of the
 * matching members injector. Each get call pulls a value from all five providers and caches
 * nothing.
 */
package com.elmetro.ui.home.user_profile;

import com.elmetro.calibrationonboarding.OnboardingStepManager;
import com.elmetro.calibrationonboarding.ProfileOnboardingConfigProvider;
import com.elmetro.domain.interactor.GetUserInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  // Private, so instances come only from create, which passes its arguments by position. Both
  // lists must change together.
  private UserProfilePresenter_Factory(Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<ProfileOnboardingConfigProvider> profileOnboardingConfigProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider) {
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.profileOnboardingConfigProvider = profileOnboardingConfigProvider;
    this.onboardingStepManagerProvider = onboardingStepManagerProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // Only one of the five providers feeds the constructor. The other four values are not set by
    // this factory until the constructor has returned.
    UserProfilePresenter instance = newInstance(getUserInteractorProvider.get());
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    // Uses the static setters of UserProfilePresenter_MembersInjector rather than an injector
    // instance, so get creates no extra object.
    UserProfilePresenter_MembersInjector.injectProfileOnboardingConfigProvider(instance, profileOnboardingConfigProvider.get());
    UserProfilePresenter_MembersInjector.injectOnboardingStepManager(instance, onboardingStepManagerProvider.get());
    return instance;
  }

  public static UserProfilePresenter_Factory create(
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<ProfileOnboardingConfigProvider> profileOnboardingConfigProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider) {
    return new UserProfilePresenter_Factory(getUserInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, profileOnboardingConfigProvider, onboardingStepManagerProvider);
  }

  // Skips the providers and all field injection. The presenter it returns has none of the four
  // fields set by this method.
  public static UserProfilePresenter newInstance(GetUserInteractor getUserInteractor) {
    return new UserProfilePresenter(getUserInteractor);
  }

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<ProfileOnboardingConfigProvider> profileOnboardingConfigProvider;

  private final Provider<OnboardingStepManager> onboardingStepManagerProvider;
}
