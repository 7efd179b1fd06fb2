/*
 * Builds a StepsDetailsWeekPresenter from four providers in two phases. newInstance passes the
 * steps details interactor to the constructor, then get() sets the session preference, the feature
 * flags preference and the log writer through the static setters of BasePresenter_MembersInjector.
 * create only stores the providers, so no dependency is requested until get() runs, and each get()
 * call asks every provider once.
 */
package com.elmetro.ui.steps.periods.week;

import com.elmetro.domain.interactor.GetStepsDetailsInteractor;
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
    "KotlinInternalInJava",
    "cast"
})
public final class StepsDetailsWeekPresenter_Factory implements Factory<StepsDetailsWeekPresenter> {
  // Only this provider feeds the constructor; the other three feed field injection after
  // construction.
  private final Provider<GetStepsDetailsInteractor> getStepsDetailsInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private StepsDetailsWeekPresenter_Factory(
      Provider<GetStepsDetailsInteractor> getStepsDetailsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.getStepsDetailsInteractorProvider = getStepsDetailsInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public StepsDetailsWeekPresenter get() {
    StepsDetailsWeekPresenter instance = newInstance(getStepsDetailsInteractorProvider.get());
    // These field writes happen after the constructor returns, so code in the presenter's
    // constructor cannot rely on this factory having set the session, feature flag or logger
    // fields.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static StepsDetailsWeekPresenter_Factory create(
      Provider<GetStepsDetailsInteractor> getStepsDetailsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new StepsDetailsWeekPresenter_Factory(getStepsDetailsInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  // Builds the presenter with only its constructor dependency; the three base fields are set by
  // get(), not here.
  public static StepsDetailsWeekPresenter newInstance(
      GetStepsDetailsInteractor getStepsDetailsInteractor) {
    return new StepsDetailsWeekPresenter(getStepsDetailsInteractor);
  }
}
