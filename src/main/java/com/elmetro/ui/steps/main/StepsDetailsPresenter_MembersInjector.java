/*
 * Fills the three base-presenter fields of an existing StepsDetailsPresenter: session preferences,
 * feature flags and the log writer. create wraps one provider per field. injectMembers fetches a
 * value from each provider and leaves the write to BasePresenter_MembersInjector. It passes no
 * constructor arguments, matching only the second half of StepsDetailsPresenter_Factory.get.
 */
package com.elmetro.ui.steps.main;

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
public final class StepsDetailsPresenter_MembersInjector implements MembersInjector<StepsDetailsPresenter> {
  /**
   * One provider per inherited field; each one is queried again on every injectMembers call.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  /**
   * Private; callers go through create.
   */
  private StepsDetailsPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  public static MembersInjector<StepsDetailsPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new StepsDetailsPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  @Override
  public void injectMembers(StepsDetailsPresenter instance) {
    // Session, feature flags, then log writer: the same order the factory uses.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    // If a provider throws, the exception leaves injectMembers and the fields after it stay unset;
    // for example, a failing feature-flags provider leaves the log writer unset.
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
  }
}
