/*
 * Builds a SleepDetailsMonthPresenter in two steps: its constructor takes the sleep details
 * interactor, and then the session preferences, feature flag preferences and log writer are
 * written into fields it inherits, through BasePresenter_MembersInjector. The four providers are
 * held from create until get runs, and each get call asks every provider once, so the presenter it
 * returns has all four dependencies in place before any caller sees it.
 */
package com.elmetro.ui.sleep.periods.month;

import com.elmetro.domain.interactor.GetSleepDetailsInteractor;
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
public final class SleepDetailsMonthPresenter_Factory implements Factory<SleepDetailsMonthPresenter> {
  /**
   * Only this provider feeds the constructor; the other three feed inherited fields after
   * construction.
   */
  private final Provider<GetSleepDetailsInteractor> getSleepDetailsInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private SleepDetailsMonthPresenter_Factory(
      Provider<GetSleepDetailsInteractor> getSleepDetailsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.getSleepDetailsInteractorProvider = getSleepDetailsInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public SleepDetailsMonthPresenter get() {
    // Construction has to come first because the field setters need an instance, so the inherited
    // fields are still unset while the presenter's constructor runs.
    SleepDetailsMonthPresenter instance = newInstance(getSleepDetailsInteractorProvider.get());
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  /**
   * The constructor is private, so instances come only through this method.
   */
  public static SleepDetailsMonthPresenter_Factory create(
      Provider<GetSleepDetailsInteractor> getSleepDetailsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new SleepDetailsMonthPresenter_Factory(getSleepDetailsInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Builds a presenter with only the interactor set, leaving the three inherited fields for the
   * caller to fill, as get does next.
   */
  public static SleepDetailsMonthPresenter newInstance(
      GetSleepDetailsInteractor getSleepDetailsInteractor) {
    return new SleepDetailsMonthPresenter(getSleepDetailsInteractor);
  }
}
