/*
 * Fills the three base-presenter fields of an existing cuff-pairing presenter: session
 * preferences, feature flags and log writer. It takes one value from each provider and passes it
 * to the base presenter's static injectors. It does not touch the constructor dependencies, so it
 * suits an instance that is already built, such as one from the factory's newInstance.
 */
package com.elmetro.ui.initialization.pairing_cuff;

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
public final class PairingCuffPresenter_MembersInjector implements MembersInjector<PairingCuffPresenter> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private PairingCuffPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public void injectMembers(PairingCuffPresenter instance) {
    // The three calls run in the order session, feature flags, then log writer, the same order as
    // in the factory's get. Each call takes a value from its provider at that moment.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
  }

  /**
   * Takes the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<PairingCuffPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new PairingCuffPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }
}
