/*
 * Fills the session preference, feature flag preference and log writer fields of an existing
 * SleepDetailsPresenter. It takes one value from each stored provider and passes it to
 * BasePresenter_MembersInjector. Unlike SleepDetailsPresenter_Factory, it neither constructs the
 * presenter nor touches its NetworkHandler, so it can serve an instance that was created
 * elsewhere.
 */
package com.elmetro.ui.sleep.main;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SleepDetailsPresenter_MembersInjector implements MembersInjector<SleepDetailsPresenter> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  /**
   * The constructor is private; create is the only way to build one, and it stores the three
   * providers without resolving them.
   */
  private SleepDetailsPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  public static MembersInjector<SleepDetailsPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new SleepDetailsPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  @Override
  public void injectMembers(SleepDetailsPresenter instance) {
    // The order matches the factory's get: session preferences, then feature flags, then the log
    // writer. Every injectMembers call queries each provider again, so injecting the same
    // presenter twice overwrites all three fields with whatever the providers return at that time.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
  }
}
