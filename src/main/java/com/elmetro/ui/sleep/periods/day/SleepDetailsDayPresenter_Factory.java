/*
 * Creates SleepDetailsDayPresenter objects in two phases. get passes a GetSleepSummaryInteractor
 * to the constructor, then sets the session preference, feature flag preference and log writer
 * fields through BasePresenter_MembersInjector. It follows the same path as
 * SleepDetailsPresenter_Factory and differs only in the constructor dependency. Each get call
 * resolves all four providers again.
 */
package com.elmetro.ui.sleep.periods.day;

import com.elmetro.domain.interactor.GetSleepSummaryInteractor;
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
public final class SleepDetailsDayPresenter_Factory implements Factory<SleepDetailsDayPresenter> {
  /**
   * The only dependency the day presenter's constructor takes; the other three providers serve
   * field injection.
   */
  private final Provider<GetSleepSummaryInteractor> getSleepSummaryInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private SleepDetailsDayPresenter_Factory(
      Provider<GetSleepSummaryInteractor> getSleepSummaryInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.getSleepSummaryInteractorProvider = getSleepSummaryInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public SleepDetailsDayPresenter get() {
    // Construction must come before the field setters because they write into this instance. If
    // the interactor provider throws, none of the three fields are set.
    SleepDetailsDayPresenter instance = newInstance(getSleepSummaryInteractorProvider.get());
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  /**
   * The constructor is private, so this static method creates the factory; it stores the providers
   * and resolves none of them until get.
   */
  public static SleepDetailsDayPresenter_Factory create(
      Provider<GetSleepSummaryInteractor> getSleepSummaryInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new SleepDetailsDayPresenter_Factory(getSleepSummaryInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Returns a presenter with only the interactor set, leaving the three base fields unset. get
   * fills them in, as does SleepDetailsDayPresenter_MembersInjector.
   */
  public static SleepDetailsDayPresenter newInstance(
      GetSleepSummaryInteractor getSleepSummaryInteractor) {
    return new SleepDetailsDayPresenter(getSleepSummaryInteractor);
  }
}
