/*
 * Builds weekly sleep-details presenters in two stages. get() first constructs the presenter with
 * the sleep-details interactor, then fills three inherited base-presenter fields (session
 * preference, feature flags, log writer) through BasePresenter_MembersInjector. create stores the
 * four providers without calling them, and each get() reads all four anew. Because newInstance
 * uses new, every get() returns a distinct presenter. newInstance exposes the constructor stage
 * alone.
 */
package com.elmetro.ui.sleep.periods.week;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SleepDetailsWeekPresenter_Factory implements Factory<SleepDetailsWeekPresenter> {
  // The only dependency passed to the constructor; the other three are written into fields
  // afterwards.
  private final Provider<GetSleepDetailsInteractor> getSleepDetailsInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private SleepDetailsWeekPresenter_Factory(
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
  public SleepDetailsWeekPresenter get() {
    // Construction has to come first, because the field injectors below need an existing instance
    // to write into.
    SleepDetailsWeekPresenter instance = newInstance(getSleepDetailsInteractorProvider.get());
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    // Only after this last write are all three base fields set; a presenter taken before this
    // point would have some of them unset.
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static SleepDetailsWeekPresenter_Factory create(
      Provider<GetSleepDetailsInteractor> getSleepDetailsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new SleepDetailsWeekPresenter_Factory(getSleepDetailsInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  // Skips the base-field injection, so a caller using this directly must fill those fields itself,
  // for example with SleepDetailsWeekPresenter_MembersInjector.
  public static SleepDetailsWeekPresenter newInstance(
      GetSleepDetailsInteractor getSleepDetailsInteractor) {
    return new SleepDetailsWeekPresenter(getSleepDetailsInteractor);
  }
}
