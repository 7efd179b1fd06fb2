/*
 * Injects the three fields that BPMonthPresenter inherits from BasePresenter into a presenter that
 * has already been constructed. It holds one provider per field, set once through create. Each
 * injectMembers call asks every provider for a value and hands the write to
 * BasePresenter_MembersInjector. It passes no constructor arguments, so it adds to construction by
 * BPMonthPresenter_Factory rather than replacing it.
 */
package com.elmetro.ui.bloodPressure.periods.month;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BPMonthPresenter_MembersInjector implements MembersInjector<BPMonthPresenter> {
  // Each of these three providers maps to exactly one inherited field. None is used until
  // injectMembers runs.
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private BPMonthPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public void injectMembers(BPMonthPresenter instance) {
    // Writes session preferences, then feature flags, then the log writer. This matches the
    // setters and order in BPMonthPresenter_Factory.get, so both paths leave a presenter in the
    // same state.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
  }

  // Only stores the providers. Calling injectMembers again on the same presenter overwrites all
  // three fields with newly requested values.
  public static MembersInjector<BPMonthPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new BPMonthPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }
}
