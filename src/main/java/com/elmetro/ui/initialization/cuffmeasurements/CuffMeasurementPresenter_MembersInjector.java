/*
 * Sets the three base-presenter fields on a CuffMeasurementPresenter that has already been built.
 * It uses the same BasePresenter_MembersInjector helpers that CuffMeasurementPresenter_Factory.get
 * calls after construction. It holds one provider per field and reads each of them on every
 * injectMembers call. Injecting the same instance twice therefore replaces the fields with
 * whatever the providers return the second time.
 */
package com.elmetro.ui.initialization.cuffmeasurements;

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
public final class CuffMeasurementPresenter_MembersInjector implements MembersInjector<CuffMeasurementPresenter> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private CuffMeasurementPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public void injectMembers(CuffMeasurementPresenter instance) {
    // The order is session preferences, feature flags, then log writer. If a provider throws, the
    // fields after it keep whatever values they had before.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
  }

  /**
   * The only way in, since the constructor is private. It stores the providers without calling
   * them, so no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<CuffMeasurementPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new CuffMeasurementPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }
}
