/*
 * Builds a HeartRateDetailsMonthPresenter by passing a GetTTRDetailsInteractor to its constructor.
 * It then sets the session preferences, feature flags and log writer through
 * BasePresenter_MembersInjector. Each get call pulls fresh values from all four providers and
 * returns a new presenter. newInstance performs only the constructor step, so its result lacks the
 * three inherited fields.
 */
package com.elmetro.ui.heart_rate.periods.month;

import com.elmetro.domain.interactor.GetTTRDetailsInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeartRateDetailsMonthPresenter_Factory implements Factory<HeartRateDetailsMonthPresenter> {
  /**
   * Sole constructor dependency; the other three providers feed field injection after
   * construction.
   */
  private final Provider<GetTTRDetailsInteractor> montlyMeasurementsInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private HeartRateDetailsMonthPresenter_Factory(
      Provider<GetTTRDetailsInteractor> montlyMeasurementsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.montlyMeasurementsInteractorProvider = montlyMeasurementsInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public HeartRateDetailsMonthPresenter get() {
    // Construction must come first because the field setters need an instance to write into.
    HeartRateDetailsMonthPresenter instance = newInstance(montlyMeasurementsInteractorProvider.get());
    // Same three writes, in the same order, as
    // HeartRateDetailsMonthPresenter_MembersInjector.injectMembers. The two must stay in step when
    // the base presenter's injected fields change.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  /**
   * The constructor is private, so this is the only way to get a factory. Providers are stored,
   * not resolved, so nothing is fetched until get.
   */
  public static HeartRateDetailsMonthPresenter_Factory create(
      Provider<GetTTRDetailsInteractor> montlyMeasurementsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new HeartRateDetailsMonthPresenter_Factory(montlyMeasurementsInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Constructor step only. Callers must inject the session, feature-flag and logger fields
   * themselves.
   */
  public static HeartRateDetailsMonthPresenter newInstance(
      GetTTRDetailsInteractor montlyMeasurementsInteractor) {
    return new HeartRateDetailsMonthPresenter(montlyMeasurementsInteractor);
  }
}
