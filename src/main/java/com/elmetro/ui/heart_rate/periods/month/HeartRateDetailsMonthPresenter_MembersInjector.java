/*
 * Injects the session preferences, feature flags and mobile log writer into an existing
 * HeartRateDetailsMonthPresenter, delegating each write to BasePresenter_MembersInjector. Unlike
 * HeartRateDetailsMonthPresenter_Factory, it neither constructs the presenter nor supplies its
 * GetTTRDetailsInteractor, so the instance must already exist. The three providers are kept from
 * create and queried on every injectMembers call.
 */
package com.elmetro.ui.heart_rate.periods.month;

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
public final class HeartRateDetailsMonthPresenter_MembersInjector implements MembersInjector<HeartRateDetailsMonthPresenter> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private HeartRateDetailsMonthPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public void injectMembers(HeartRateDetailsMonthPresenter instance) {
    // Providers are queried per call, so repeated injection of one instance overwrites these
    // fields with whatever the bindings yield at that moment.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
  }

  /**
   * Static factory wrapping the private constructor. The argument order matches the order in which
   * injectMembers sets the fields.
   */
  public static MembersInjector<HeartRateDetailsMonthPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new HeartRateDetailsMonthPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }
}
