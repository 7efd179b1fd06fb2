/*
 * Fills the three BasePresenter fields of an already constructed StepsDetailsSixMonthsPresenter,
 * using the same BasePresenter_MembersInjector calls that StepsDetailsSixMonthsPresenter_Factory
 * makes after construction. create stores the providers, and injectMembers queries each one once
 * and writes the result. The interactor passed to the constructor is not touched here.
 */
package com.elmetro.ui.steps.periods.six_months;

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
public final class StepsDetailsSixMonthsPresenter_MembersInjector implements MembersInjector<StepsDetailsSixMonthsPresenter> {
  /**
   * These three providers match the field-injection providers of
   * StepsDetailsSixMonthsPresenter_Factory, so both paths leave a presenter with the same fields
   * set.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private StepsDetailsSixMonthsPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public void injectMembers(StepsDetailsSixMonthsPresenter instance) {
    // Fields are set in the order session, feature flags, log writer; calling this again replaces
    // all three with whatever the providers return next.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
  }

  /**
   * Providers are only stored here; none is queried until injectMembers runs on an instance.
   */
  public static MembersInjector<StepsDetailsSixMonthsPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new StepsDetailsSixMonthsPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }
}
