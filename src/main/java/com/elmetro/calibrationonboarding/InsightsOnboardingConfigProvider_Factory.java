/*
 * Dagger factory that builds InsightsOnboardingConfigProvider around an OnboardingStepManager.
 * create stores the provider and returns a new factory on every call. Each get() reads the
 * provider once and passes the result to newInstance. Whether two results share one manager
 * depends on the supplied provider, not on this class.
 */
package com.elmetro.calibrationonboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsightsOnboardingConfigProvider_Factory implements Factory<InsightsOnboardingConfigProvider> {
  private final Provider<OnboardingStepManager> onboardingStepManagerProvider;

  private InsightsOnboardingConfigProvider_Factory(
      Provider<OnboardingStepManager> onboardingStepManagerProvider) {
    this.onboardingStepManagerProvider = onboardingStepManagerProvider;
  }

  @Override
  public InsightsOnboardingConfigProvider get() {
    // A new config provider is built on each call, and only the manager it receives may be shared.
    return newInstance(onboardingStepManagerProvider.get());
  }

  public static InsightsOnboardingConfigProvider_Factory create(
      Provider<OnboardingStepManager> onboardingStepManagerProvider) {
    return new InsightsOnboardingConfigProvider_Factory(onboardingStepManagerProvider);
  }

  public static InsightsOnboardingConfigProvider newInstance(
      OnboardingStepManager onboardingStepManager) {
    return new InsightsOnboardingConfigProvider(onboardingStepManager);
  }
}
