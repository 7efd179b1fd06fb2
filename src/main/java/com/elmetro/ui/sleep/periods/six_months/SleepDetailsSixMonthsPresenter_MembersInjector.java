/*
 * Writes the session preferences, feature flag preferences and log writer into an existing
 * SleepDetailsSixMonthsPresenter through the setters of BasePresenter_MembersInjector, for
 * instances that were constructed elsewhere. The factory in this package makes the same three
 * writes right after construction, so both paths leave these fields set the same way.
 */
package com.elmetro.ui.sleep.periods.six_months;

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
public final class SleepDetailsSixMonthsPresenter_MembersInjector implements MembersInjector<SleepDetailsSixMonthsPresenter> {
  /**
   * Each provider is asked again on every injectMembers call rather than once when the injector is
   * built.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private SleepDetailsSixMonthsPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public void injectMembers(SleepDetailsSixMonthsPresenter instance) {
    // The interactor is not touched here because it is a constructor argument; only fields
    // inherited through BasePresenter_MembersInjector are written.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface, the only way to obtain one since
   * the constructor is private.
   */
  public static MembersInjector<SleepDetailsSixMonthsPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new SleepDetailsSixMonthsPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }
}
