/*
 * Injects the session preference, feature flag preference and log writer fields into an existing
 * SleepDetailsDayPresenter, passing one value from each provider to BasePresenter_MembersInjector.
 * It is the field-only counterpart of SleepDetailsDayPresenter_Factory and leaves the
 * GetSleepSummaryInteractor given at construction untouched.
 */
package com.elmetro.ui.sleep.periods.day;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SleepDetailsDayPresenter_MembersInjector implements MembersInjector<SleepDetailsDayPresenter> {
  /**
   * This provider and the two below are stored as given and resolved only inside injectMembers,
   * never at creation.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private SleepDetailsDayPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  public static MembersInjector<SleepDetailsDayPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new SleepDetailsDayPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  @Override
  public void injectMembers(SleepDetailsDayPresenter instance) {
    // The order matches the factory. Because each provider is queried again, injecting the same
    // presenter twice replaces all three fields.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
  }
}
