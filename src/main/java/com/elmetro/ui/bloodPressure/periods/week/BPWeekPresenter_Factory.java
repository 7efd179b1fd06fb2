/*
 * Builds BPWeekPresenter instances in two stages: first the constructor arguments, then the fields
 * inherited from BasePresenter. get asks four providers for the interactors and the onboarding
 * manager, builds the presenter through newInstance, and then sets session preferences, feature
 * flags and the log writer through BasePresenter_MembersInjector. create fixes all seven
 * providers, and every get call reuses them. newInstance builds a presenter from explicit
 * arguments but skips the three base fields, so such a presenter still needs member injection, for
 * example through BPWeekPresenter_MembersInjector.
 */
package com.elmetro.ui.bloodPressure.periods.week;

import com.elmetro.calibrationonboarding.OnboardingStepManager;
import com.elmetro.domain.interactor.GetMeasurementsForPeriodInteractor;
import com.elmetro.domain.interactor.GetOnDemandCuffMeasurementsInteractor;
import com.elmetro.domain.interactor.notes.GetNotesInteractor;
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
public final class BPWeekPresenter_Factory implements Factory<BPWeekPresenter> {
  // Supplies the first constructor argument. It has the same general period interactor type as the
  // month factory's first provider, so only the binding behind it decides which period is loaded.
  private final Provider<GetMeasurementsForPeriodInteractor> weeklyMeasurementsInteractorProvider;

  private final Provider<GetNotesInteractor> getNotesInteractorProvider;

  private final Provider<GetOnDemandCuffMeasurementsInteractor> onDemandCuffMeasurementsInteractorProvider;

  private final Provider<OnboardingStepManager> onboardingStepManagerProvider;

  // This provider and the next two feed only the fields set after construction, never the
  // constructor.
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private BPWeekPresenter_Factory(
      Provider<GetMeasurementsForPeriodInteractor> weeklyMeasurementsInteractorProvider,
      Provider<GetNotesInteractor> getNotesInteractorProvider,
      Provider<GetOnDemandCuffMeasurementsInteractor> onDemandCuffMeasurementsInteractorProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.weeklyMeasurementsInteractorProvider = weeklyMeasurementsInteractorProvider;
    this.getNotesInteractorProvider = getNotesInteractorProvider;
    this.onDemandCuffMeasurementsInteractorProvider = onDemandCuffMeasurementsInteractorProvider;
    this.onboardingStepManagerProvider = onboardingStepManagerProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public BPWeekPresenter get() {
    // Providers are queried in constructor-parameter order. If any of them throws, no presenter is
    // returned and no base field is set.
    BPWeekPresenter instance = newInstance(weeklyMeasurementsInteractorProvider.get(), getNotesInteractorProvider.get(), onDemandCuffMeasurementsInteractorProvider.get(), onboardingStepManagerProvider.get());
    // The base fields are set only after the constructor returns, so the BPWeekPresenter
    // constructor cannot depend on session preferences, feature flags or the log writer being set.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  // Stores the seven providers without calling any of them. Values are requested only when get
  // runs.
  public static BPWeekPresenter_Factory create(
      Provider<GetMeasurementsForPeriodInteractor> weeklyMeasurementsInteractorProvider,
      Provider<GetNotesInteractor> getNotesInteractorProvider,
      Provider<GetOnDemandCuffMeasurementsInteractor> onDemandCuffMeasurementsInteractorProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new BPWeekPresenter_Factory(weeklyMeasurementsInteractorProvider, getNotesInteractorProvider, onDemandCuffMeasurementsInteractorProvider, onboardingStepManagerProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  // Calls the four-argument constructor directly and returns a presenter whose three base fields
  // are still unset.
  public static BPWeekPresenter newInstance(
      GetMeasurementsForPeriodInteractor weeklyMeasurementsInteractor,
      GetNotesInteractor getNotesInteractor,
      GetOnDemandCuffMeasurementsInteractor onDemandCuffMeasurementsInteractor,
      OnboardingStepManager onboardingStepManager) {
    return new BPWeekPresenter(weeklyMeasurementsInteractor, getNotesInteractor, onDemandCuffMeasurementsInteractor, onboardingStepManager);
  }
}
