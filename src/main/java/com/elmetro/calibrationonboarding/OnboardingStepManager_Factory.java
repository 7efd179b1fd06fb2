/*
 * Dagger factory that builds OnboardingStepManager from a SessionSharedPreference. create wraps
 * the given provider. Each get() pulls a preference from it and constructs a new manager through
 * newInstance, so the factory holds no manager itself. The Singleton scope appears only as
 * annotation metadata.
 */
package com.elmetro.calibrationonboarding;

import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingStepManager_Factory implements Factory<OnboardingStepManager> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private OnboardingStepManager_Factory(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
  }

  @Override
  public OnboardingStepManager get() {
    // The preference is fetched on every get(), not when create is called.
    return newInstance(sessionSharedPreferenceProvider.get());
  }

  public static OnboardingStepManager_Factory create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    return new OnboardingStepManager_Factory(sessionSharedPreferenceProvider);
  }

  public static OnboardingStepManager newInstance(
      SessionSharedPreference sessionSharedPreference) {
    return new OnboardingStepManager(sessionSharedPreference);
  }
}
