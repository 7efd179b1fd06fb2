/*
 * Fills the injectable fields of an existing BPAllDataPeriodPresenter; all three fields it sets
 * belong to BasePresenter: the session preference, the feature-flags preference and the log
 * writer. create stores one provider per field. injectMembers resolves each one and delegates the
 * write to the static setters of BasePresenter_MembersInjector instead of assigning the fields
 * itself.
 */
package com.elmetro.ui.bloodPressure.alldata.period;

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
public final class BPAllDataPeriodPresenter_MembersInjector implements MembersInjector<BPAllDataPeriodPresenter> {
  /**
   * Providers are held instead of values, so each injectMembers call resolves the dependencies
   * again, subject to the providers' own scoping.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private BPAllDataPeriodPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  public static MembersInjector<BPAllDataPeriodPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new BPAllDataPeriodPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Unlike the factory, this neither constructs the presenter nor touches the interactor. It only
   * writes the three base fields, in session, feature flags, logger order, and resolves each
   * provider once per call.
   */
  @Override
  public void injectMembers(BPAllDataPeriodPresenter instance) {
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
  }
}
