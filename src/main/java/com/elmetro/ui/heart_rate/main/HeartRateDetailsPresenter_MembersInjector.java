/*
 * Fills the three fields a HeartRateDetailsPresenter receives through
 * BasePresenter_MembersInjector (session preferences, feature flags and the mobile log writer) on
 * an instance that already exists. injectMembers fetches each dependency from its provider and
 * passes it to the matching setter. It supplies nothing for the presenter's constructor, so the
 * network handler and refresh-token interactor must already be set, as
 * HeartRateDetailsPresenter_Factory or newInstance does.
 */
package com.elmetro.ui.heart_rate.main;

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
public final class HeartRateDetailsPresenter_MembersInjector implements MembersInjector<HeartRateDetailsPresenter> {
  /**
   * The three providers are kept from create and read only inside injectMembers.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private HeartRateDetailsPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public void injectMembers(HeartRateDetailsPresenter instance) {
    // Each provider is queried on every call, so injecting the same instance twice replaces these
    // fields with whatever the bindings return at that moment.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
  }

  /**
   * Static factory for the private constructor. It takes providers rather than values, so nothing
   * is resolved until injectMembers runs.
   */
  public static MembersInjector<HeartRateDetailsPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new HeartRateDetailsPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }
}
