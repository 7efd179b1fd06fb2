/*
 * Builds a BPDayPresenter from fourteen providers. Eleven supply constructor arguments: the
 * measurement, sleep, notes, cuff, day/night average, diary and treatment interactors, plus the
 * onboarding step manager. The other three supply the session, feature-flag and log-writer fields
 * the presenter inherits from its base presenter. get() runs the constructor through newInstance
 * and then writes the inherited fields through BasePresenter_MembersInjector, so those fields are
 * unset during construction. create() stores the providers, and get() calls each one once per
 * call.
 */
package com.elmetro.ui.bloodPressure.periods.day;

import com.elmetro.calibrationonboarding.OnboardingStepManager;
import com.elmetro.domain.interactor.GetDailyDiaryInteractor;
import com.elmetro.domain.interactor.GetDailyMeasurementsInteractor;
import com.elmetro.domain.interactor.GetDayNightAvgMeasurementInteractor;
import com.elmetro.domain.interactor.GetGapsReasonsMapForDateInteractor;
import com.elmetro.domain.interactor.GetOnDemandCuffMeasurementsInteractor;
import com.elmetro.domain.interactor.GetPollSleepInteractor;
import com.elmetro.domain.interactor.GetSleepSummaryInteractor;
import com.elmetro.domain.interactor.SavePollSleepInteractor;
import com.elmetro.domain.interactor.SendTreatmentConsumptionInteractor;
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
public final class BPDayPresenter_Factory implements Factory<BPDayPresenter> {
  /**
   * The first eleven fields map one-to-one, in declaration order, onto the eleven parameters of
   * newInstance. For example, the seventh field, onDemandCuffMeasurementsInteractorProvider, fills
   * the seventh parameter.
   */
  private final Provider<GetDailyMeasurementsInteractor> dailyMeasurementsInteractorProvider;

  private final Provider<GetGapsReasonsMapForDateInteractor> getGapsReasonsMapInteractorProvider;

  private final Provider<GetSleepSummaryInteractor> getSleepSummaryInteractorProvider;

  /**
   * The read and save interactors for the sleep poll come from separate providers, each called
   * once per get().
   */
  private final Provider<GetPollSleepInteractor> getPollSleepInteractorProvider;

  private final Provider<SavePollSleepInteractor> savePollSleepInteractorProvider;

  private final Provider<GetNotesInteractor> getNotesInteractorProvider;

  private final Provider<GetOnDemandCuffMeasurementsInteractor> onDemandCuffMeasurementsInteractorProvider;

  private final Provider<GetDayNightAvgMeasurementInteractor> getDayNightAvgMeasurementInteractorProvider;

  /**
   * Holds the GetDailyDiaryInteractor, which newInstance receives as its ninth argument under the
   * parameter name getDailyTreatmentsInteractor.
   */
  private final Provider<GetDailyDiaryInteractor> getDailyTreatmentsInteractorProvider;

  private final Provider<SendTreatmentConsumptionInteractor> sendTreatmentConsumptionInteractorProvider;

  /**
   * The only constructor dependency that is not an interactor.
   */
  private final Provider<OnboardingStepManager> onboardingStepManagerProvider;

  /**
   * This provider and the next two are not passed to the constructor. get() uses them for field
   * injection after the object exists.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  /**
   * The last of the three field-injection providers; its value is written after the other two.
   */
  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  /**
   * Private so that instances come only from create(). It stores references without calling any
   * provider.
   */
  private BPDayPresenter_Factory(
      Provider<GetDailyMeasurementsInteractor> dailyMeasurementsInteractorProvider,
      Provider<GetGapsReasonsMapForDateInteractor> getGapsReasonsMapInteractorProvider,
      Provider<GetSleepSummaryInteractor> getSleepSummaryInteractorProvider,
      Provider<GetPollSleepInteractor> getPollSleepInteractorProvider,
      Provider<SavePollSleepInteractor> savePollSleepInteractorProvider,
      Provider<GetNotesInteractor> getNotesInteractorProvider,
      Provider<GetOnDemandCuffMeasurementsInteractor> onDemandCuffMeasurementsInteractorProvider,
      Provider<GetDayNightAvgMeasurementInteractor> getDayNightAvgMeasurementInteractorProvider,
      Provider<GetDailyDiaryInteractor> getDailyTreatmentsInteractorProvider,
      Provider<SendTreatmentConsumptionInteractor> sendTreatmentConsumptionInteractorProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    // The assignments are plain reference copies. A null provider would only fail later, when
    // get() calls it.
    this.dailyMeasurementsInteractorProvider = dailyMeasurementsInteractorProvider;
    this.getGapsReasonsMapInteractorProvider = getGapsReasonsMapInteractorProvider;
    this.getSleepSummaryInteractorProvider = getSleepSummaryInteractorProvider;
    this.getPollSleepInteractorProvider = getPollSleepInteractorProvider;
    this.savePollSleepInteractorProvider = savePollSleepInteractorProvider;
    this.getNotesInteractorProvider = getNotesInteractorProvider;
    this.onDemandCuffMeasurementsInteractorProvider = onDemandCuffMeasurementsInteractorProvider;
    this.getDayNightAvgMeasurementInteractorProvider = getDayNightAvgMeasurementInteractorProvider;
    this.getDailyTreatmentsInteractorProvider = getDailyTreatmentsInteractorProvider;
    this.sendTreatmentConsumptionInteractorProvider = sendTreatmentConsumptionInteractorProvider;
    this.onboardingStepManagerProvider = onboardingStepManagerProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public BPDayPresenter get() {
    // The eleven get() calls run left to right in parameter order before the constructor runs. A
    // provider that throws therefore aborts the whole build, and no presenter is returned. Because
    // all eleven parameter types differ, passing the arguments in the wrong order would not
    // compile.
    BPDayPresenter instance = newInstance(dailyMeasurementsInteractorProvider.get(), getGapsReasonsMapInteractorProvider.get(), getSleepSummaryInteractorProvider.get(), getPollSleepInteractorProvider.get(), savePollSleepInteractorProvider.get(), getNotesInteractorProvider.get(), onDemandCuffMeasurementsInteractorProvider.get(), getDayNightAvgMeasurementInteractorProvider.get(), getDailyTreatmentsInteractorProvider.get(), sendTreatmentConsumptionInteractorProvider.get(), onboardingStepManagerProvider.get());
    // Field injection after construction runs session preference, then feature flags, then the log
    // writer. This matches the order used in BPDayPresenter_MembersInjector.injectMembers.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    // Each get() call returns a presenter from a fresh constructor call, not a cached one. Any
    // sharing of presenters has to come from scoping around this factory.
    return instance;
  }

  /**
   * The argument order here must match the private constructor's parameter order. Since every
   * provider type is distinct, a swap is a compile error rather than a silent mix-up.
   */
  public static BPDayPresenter_Factory create(
      Provider<GetDailyMeasurementsInteractor> dailyMeasurementsInteractorProvider,
      Provider<GetGapsReasonsMapForDateInteractor> getGapsReasonsMapInteractorProvider,
      Provider<GetSleepSummaryInteractor> getSleepSummaryInteractorProvider,
      Provider<GetPollSleepInteractor> getPollSleepInteractorProvider,
      Provider<SavePollSleepInteractor> savePollSleepInteractorProvider,
      Provider<GetNotesInteractor> getNotesInteractorProvider,
      Provider<GetOnDemandCuffMeasurementsInteractor> onDemandCuffMeasurementsInteractorProvider,
      Provider<GetDayNightAvgMeasurementInteractor> getDayNightAvgMeasurementInteractorProvider,
      Provider<GetDailyDiaryInteractor> getDailyTreatmentsInteractorProvider,
      Provider<SendTreatmentConsumptionInteractor> sendTreatmentConsumptionInteractorProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new BPDayPresenter_Factory(dailyMeasurementsInteractorProvider, getGapsReasonsMapInteractorProvider, getSleepSummaryInteractorProvider, getPollSleepInteractorProvider, savePollSleepInteractorProvider, getNotesInteractorProvider, onDemandCuffMeasurementsInteractorProvider, getDayNightAvgMeasurementInteractorProvider, getDailyTreatmentsInteractorProvider, sendTreatmentConsumptionInteractorProvider, onboardingStepManagerProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Static path that runs only the constructor. The caller gets a presenter whose inherited
   * session, feature-flag and logger fields are still unset. Those fields must be filled
   * separately, for example by BPDayPresenter_MembersInjector.
   */
  public static BPDayPresenter newInstance(GetDailyMeasurementsInteractor dailyMeasurementsInteractor,
      GetGapsReasonsMapForDateInteractor getGapsReasonsMapInteractor,
      GetSleepSummaryInteractor getSleepSummaryInteractor,
      GetPollSleepInteractor getPollSleepInteractor,
      SavePollSleepInteractor savePollSleepInteractor, GetNotesInteractor getNotesInteractor,
      GetOnDemandCuffMeasurementsInteractor onDemandCuffMeasurementsInteractor,
      GetDayNightAvgMeasurementInteractor getDayNightAvgMeasurementInteractor,
      GetDailyDiaryInteractor getDailyTreatmentsInteractor,
      SendTreatmentConsumptionInteractor sendTreatmentConsumptionInteractor,
      OnboardingStepManager onboardingStepManager) {
    // A plain pass-through: no argument is checked for null before it reaches the BPDayPresenter
    // constructor.
    return new BPDayPresenter(dailyMeasurementsInteractor, getGapsReasonsMapInteractor, getSleepSummaryInteractor, getPollSleepInteractor, savePollSleepInteractor, getNotesInteractor, onDemandCuffMeasurementsInteractor, getDayNightAvgMeasurementInteractor, getDailyTreatmentsInteractor, sendTreatmentConsumptionInteractor, onboardingStepManager);
  }
}
