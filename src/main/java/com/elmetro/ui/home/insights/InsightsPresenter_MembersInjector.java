/*
 * Fills the injectable members of an InsightsPresenter that already exists: three values held by
 * the base presenter type, plus its own onboarding config provider. The four providers are
 * captured once through the static create method. Each injectMembers call then draws one value
 * from every provider and passes it to a static setter. The setter in this class writes the field
 * directly, so that field must be reachable from this package.
 */
package com.elmetro.ui.home.insights;

import com.elmetro.calibrationonboarding.InsightsOnboardingConfigProvider;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InsightsPresenter_MembersInjector implements MembersInjector<InsightsPresenter> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private final Provider<InsightsOnboardingConfigProvider> insightsOnboardingConfigProvider;

  /**
   * Private, so instances are only obtained through create.
   */
  private InsightsPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider,
      Provider<InsightsOnboardingConfigProvider> insightsOnboardingConfigProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
    this.insightsOnboardingConfigProvider = insightsOnboardingConfigProvider;
  }

  public static MembersInjector<InsightsPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider,
      Provider<InsightsOnboardingConfigProvider> insightsOnboardingConfigProvider) {
    return new InsightsPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider, insightsOnboardingConfigProvider);
  }

  @Override
  public void injectMembers(InsightsPresenter instance) {
    // Base-class fields are set first through the base presenter's injector and the subclass field
    // last. Each provider's get() runs exactly once per injection, in this order.
    com.elmetro.ui.base.BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    com.elmetro.ui.base.BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    com.elmetro.ui.base.BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    injectInsightsOnboardingConfigProvider(instance, insightsOnboardingConfigProvider.get());
  }

  /**
   * Public and static so other injection code can set this single field without building a whole
   * injector. The annotation records the field's fully qualified name.
   */
  @InjectedFieldSignature("com.elmetro.ui.home.insights.InsightsPresenter.insightsOnboardingConfigProvider")
  public static void injectInsightsOnboardingConfigProvider(InsightsPresenter instance,
      InsightsOnboardingConfigProvider insightsOnboardingConfigProvider) {
    instance.insightsOnboardingConfigProvider = insightsOnboardingConfigProvider;
  }
}
