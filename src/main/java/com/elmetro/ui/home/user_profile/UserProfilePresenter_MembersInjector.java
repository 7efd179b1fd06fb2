/*
 * Fills the four injectable fields of an existing UserProfilePresenter. The session and
 * feature-flag preferences are set through BasePresenter_MembersInjector, then the onboarding
 * config provider and the step manager through this class's own static setters. injectMembers
 * pulls one value from each stored provider per call. UserProfilePresenter_Factory reuses the same
 * static setters after it constructs a presenter, so both paths write the onboarding fields in the
 * same way.
 */
package com.elmetro.ui.home.user_profile;

import com.elmetro.calibrationonboarding.OnboardingStepManager;
import com.elmetro.calibrationonboarding.ProfileOnboardingConfigProvider;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserProfilePresenter_MembersInjector implements MembersInjector<UserProfilePresenter> {
  private UserProfilePresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<ProfileOnboardingConfigProvider> profileOnboardingConfigProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.profileOnboardingConfigProvider = profileOnboardingConfigProvider;
    this.onboardingStepManagerProvider = onboardingStepManagerProvider;
  }

  public static MembersInjector<UserProfilePresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<ProfileOnboardingConfigProvider> profileOnboardingConfigProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider) {
    // Wraps the providers without calling them, so nothing is resolved until injectMembers runs.
    return new UserProfilePresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, profileOnboardingConfigProvider, onboardingStepManagerProvider);}

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<ProfileOnboardingConfigProvider> profileOnboardingConfigProvider;

  private final Provider<OnboardingStepManager> onboardingStepManagerProvider;

  @Override
  public void injectMembers(UserProfilePresenter instance) {
    // Base-class fields are set first and the subclass fields after, the same order the factory
    // uses. If a provider throws, the fields before it stay set and the ones after it are not
    // touched.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    injectProfileOnboardingConfigProvider(instance, profileOnboardingConfigProvider.get());
    injectOnboardingStepManager(instance, onboardingStepManagerProvider.get());
  }

  // Writes the field directly, so the field must stay visible from this package. The annotation
  // records which field this setter targets.
  @InjectedFieldSignature("com.elmetro.ui.home.user_profile.UserProfilePresenter.onboardingStepManager")
  public static void injectOnboardingStepManager(UserProfilePresenter instance,
      OnboardingStepManager onboardingStepManager) {
    instance.onboardingStepManager = onboardingStepManager;
  }

  // Called both by injectMembers and by UserProfilePresenter_Factory.get. The value is stored
  // exactly as given, with no check.
  @InjectedFieldSignature("com.elmetro.ui.home.user_profile.UserProfilePresenter.profileOnboardingConfigProvider")
  public static void injectProfileOnboardingConfigProvider(UserProfilePresenter instance,
      ProfileOnboardingConfigProvider profileOnboardingConfigProvider) {
    instance.profileOnboardingConfigProvider = profileOnboardingConfigProvider;
  }
}
