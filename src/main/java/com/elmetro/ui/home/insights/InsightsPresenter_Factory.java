/*
 * Builds InsightsPresenter objects for Dagger by keeping one Provider per dependency and resolving
 * them only when get() is called. create() stores all 42 providers through the private
 * constructor. get() pulls the first 38 in declaration order and hands the values to
 * newInstance(), which calls the presenter constructor. It then fills the last four through member
 * injection: three into fields declared on BasePresenter and one into a field of InsightsPresenter
 * itself. Because of that order, the presenter constructor runs before any of those four values is
 * set, and the factory, holding only final provider references, builds a fresh presenter on every
 * get().
 */
package com.elmetro.ui.home.insights;

import com.elmetro.calibrationonboarding.InsightsOnboardingConfigProvider;
import com.elmetro.calibrationonboarding.OnboardingStepManager;
import com.elmetro.data.net.NetworkHandler;
import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.interactor.CompleteCalibrationStepInteractor;
import com.elmetro.domain.interactor.GetCalibrationStepInteractor;
import com.elmetro.domain.interactor.GetDailyDiaryInteractor;
import com.elmetro.domain.interactor.GetInitializationsInteractor;
import com.elmetro.domain.interactor.GetMeasurementsForPeriodInteractor;
import com.elmetro.domain.interactor.GetOnDemandCuffMeasurementsInteractor;
import com.elmetro.domain.interactor.GetPollSleepInteractor;
import com.elmetro.domain.interactor.GetSleepDetailsInteractor;
import com.elmetro.domain.interactor.GetSleepSummaryInteractor;
import com.elmetro.domain.interactor.GetStepsDetailsInteractor;
import com.elmetro.domain.interactor.GetTipAndTrickInteractor;
import com.elmetro.domain.interactor.GetTipsAndTricksInteractor;
import com.elmetro.domain.interactor.GetTreatmentsNotificationsCounterInteractor;
import com.elmetro.domain.interactor.GetTreatmentsNotificationsInteractor;
import com.elmetro.domain.interactor.RefreshTokenInteractor;
import com.elmetro.domain.interactor.SavePollSleepInteractor;
import com.elmetro.domain.interactor.SaveTreatmentsNotificationsInteractor;
import com.elmetro.domain.interactor.SendTreatmentConsumptionInteractor;
import com.elmetro.domain.interactor.UpdateFirmwarePodInteractor;
import com.elmetro.domain.interactor.alldata.bloodpressure.GetLatestMeasurementInteractor;
import com.elmetro.domain.interactor.goals.syncreminder.api.GetSyncReminderNotificationsInteractor;
import com.elmetro.domain.interactor.goals.syncreminder.local.GetSyncNotificationsCounterInteractor;
import com.elmetro.domain.interactor.goals.syncreminder.local.SaveSyncNotificationsInteractor;
import com.elmetro.domain.interactor.healthconnect.GetMeasurementsForHealthConnectInteractor;
import com.elmetro.domain.interactor.notes.GetNotesInteractor;
import com.elmetro.domain.interactor.rateapp.GetAppRateInfoInteractor;
import com.elmetro.domain.interactor.rateapp.SendAppFeedbackInteractor;
import com.elmetro.domain.interactor.rateapp.UpdateAppRatingStatusInteractor;
import com.elmetro.domain.interactor.survey.ClearSurveyNotificationInteractor;
import com.elmetro.domain.interactor.survey.GetSurveyNotificationInteractor;
import com.elmetro.domain.logger.MobileLogger;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.tracking.FirebaseTrackingManager;
import com.elmetro.ui.base.BasePresenter_MembersInjector;
import com.elmetro.ui.custom_component.weeklyinsight.WeeklyDiscoveryCardManager;
import com.elmetro.ui.healthconnect.util.HealthConnectManager;
import com.elmetro.upload.SyncUploadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements Dagger's Factory contract for InsightsPresenter. Every dependency is reached only
 * through a stored Provider, so creating the factory resolves nothing, and all the work happens in
 * get(). The 42 provider types are all distinct, so a misordered argument in create(), the
 * constructor or get() fails to compile instead of silently wiring the wrong object. The
 * suppressed warnings cover raw and unchecked generic use and Kotlin-internal access lint that
 * this kind of wiring class can trigger.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class InsightsPresenter_Factory implements Factory<InsightsPresenter> {
    // Source of the first constructor argument. Java evaluates arguments left to right, so this
    // provider's get() is the first dependency resolved on each factory get(), and a failure here
    // stops construction before any other provider is touched.
    private final Provider<SyncUploadManager> syncUploadManagerProvider;

    // Like every field here, this is a dagger.internal.Provider. Calling its get() may build a new
    // UpdateFirmwarePodInteractor or return a shared one, depending on how that type is bound
    // elsewhere; this factory neither knows nor cares which.
    private final Provider<UpdateFirmwarePodInteractor> updateFirmwarePodInteractorProvider;

    private final Provider<PodBle> podBleProvider;

    private final Provider<GetTreatmentsNotificationsInteractor> getTreatmentsNotificationsInteractorProvider;

    // Supplies the fifth constructor argument. The binding is chosen by the type
    // GetTreatmentsNotificationsCounterInteractor, not by this field's spelling, so renaming the
    // field alone changes nothing about what gets injected.
    private final Provider<GetTreatmentsNotificationsCounterInteractor> getTreatmentNotificationsCounterInteractorProvider;

    private final Provider<SaveTreatmentsNotificationsInteractor> saveTreatmentsNotificationsInteractorProvider;

    private final Provider<GetSyncReminderNotificationsInteractor> getSyncReminderNotificationsInteractorProvider;

    private final Provider<SaveSyncNotificationsInteractor> saveSyncNotificationsInteractorProvider;

    private final Provider<GetSyncNotificationsCounterInteractor> getSyncNotificationsCounterInteractorProvider;

    private final Provider<GetTipsAndTricksInteractor> getTipsAndTricksInteractorProvider;

    private final Provider<GetTipAndTrickInteractor> getTipAndTrickInteractorProvider;

    // Twelfth constructor argument. It is resolved together with all the others on each get(), not
    // lazily on first network use, so whatever its provider does at that moment happens while the
    // presenter is being built.
    private final Provider<NetworkHandler> networkHandlerProvider;

    private final Provider<GetAppRateInfoInteractor> getAppRateInfoInteractorProvider;

    // Fourteenth constructor argument, of type UpdateAppRatingStatusInteractor. As elsewhere in
    // this class, the wiring is positional and type-checked, and the field name plays no part in
    // choosing the binding.
    private final Provider<UpdateAppRatingStatusInteractor> updateRatingAppRatingStatusInteractorProvider;

    private final Provider<SendAppFeedbackInteractor> sendAppFeedbackInteractorProvider;

    private final Provider<GetNotesInteractor> getNotesInteractorProvider;

    private final Provider<GetOnDemandCuffMeasurementsInteractor> onDemandCuffMeasurementsInteractorProvider;

    // Holds a GetMeasurementsForPeriodInteractor, passed as the eighteenth constructor argument.
    // The type, not the field name, selects the binding, and nothing in this class sets or limits
    // a period.
    private final Provider<GetMeasurementsForPeriodInteractor> weeklyMeasurementsInteractorProvider;

    private final Provider<GetLatestMeasurementInteractor> getLatestMeasurementInteractorProvider;

    private final Provider<GetSleepSummaryInteractor> getSleepSummaryInteractorProvider;

    private final Provider<GetPollSleepInteractor> getPollSleepInteractorProvider;

    private final Provider<SavePollSleepInteractor> savePollSleepInteractorProvider;

    // Holds a GetDailyDiaryInteractor, passed twenty-third. The same name is kept in the
    // newInstance() parameter list, but the hand-off is purely positional, so only the type and
    // its position have to line up.
    private final Provider<GetDailyDiaryInteractor> getDailyTreatmentsInteractorProvider;

    private final Provider<SendTreatmentConsumptionInteractor> sendTreatmentConsumptionInteractorProvider;

    private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

    private final Provider<GetMeasurementsForHealthConnectInteractor> getMeasurementsForHealthConnectInteractorProvider;

    // Twenty-seventh argument, resolved right after GetMeasurementsForHealthConnectInteractor. A
    // failure in either of these providers prevents the presenter from being built at all.
    private final Provider<HealthConnectManager> healthConnectManagerProvider;

    private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

    private final Provider<GetStepsDetailsInteractor> getStepsDetailsInteractorProvider;

    private final Provider<GetSleepDetailsInteractor> getSleepDetailsInteractorProvider;

    private final Provider<GetCalibrationStepInteractor> getCalibrationStepInteractorProvider;

    private final Provider<CompleteCalibrationStepInteractor> completeCalibrationStepInteractorProvider;

    // Thirty-third argument. Although it shares a package with InsightsOnboardingConfigProvider,
    // this dependency reaches the presenter through its constructor, while the config provider
    // only arrives by member injection after construction.
    private final Provider<OnboardingStepManager> onboardingStepManagerProvider;

    private final Provider<GetSurveyNotificationInteractor> getSurveyNotificationInteractorProvider;

    private final Provider<ClearSurveyNotificationInteractor> clearSurveyNotificationInteractorProvider;

    private final Provider<GetInitializationsInteractor> getInitializationsInteractorProvider;

    private final Provider<WeeklyDiscoveryCardManager> weeklyDiscoveryCardManagerProvider;

    // Last of the 38 constructor dependencies. Every provider declared after this one feeds member
    // injection in get() rather than the constructor call.
    private final Provider<MobileLogger> mobileLoggerProvider;

    // First of the three providers whose values go through BasePresenter_MembersInjector. These
    // fields therefore belong to the base presenter and are set only after the InsightsPresenter
    // constructor has returned.
    private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

    private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

    // Third base-class member dependency, applied after the feature flags preference. If that
    // earlier injection throws, this provider is never called.
    private final Provider<MobileLogWriter> mobileLogWriterProvider;

    // The only dependency injected through InsightsPresenter_MembersInjector. It is applied last,
    // after the three base-class injections, so code running in the presenter constructor cannot
    // use it.
    private final Provider<InsightsOnboardingConfigProvider> insightsOnboardingConfigProvider;

    // Private, so create() is the only way to obtain a factory. It stores the providers and calls
    // none of them, which means creating the factory never triggers construction of any
    // dependency.
    private InsightsPresenter_Factory(Provider<SyncUploadManager> syncUploadManagerProvider,
            Provider<UpdateFirmwarePodInteractor> updateFirmwarePodInteractorProvider,
            Provider<PodBle> podBleProvider,
            Provider<GetTreatmentsNotificationsInteractor> getTreatmentsNotificationsInteractorProvider,
            Provider<GetTreatmentsNotificationsCounterInteractor> getTreatmentNotificationsCounterInteractorProvider,
            Provider<SaveTreatmentsNotificationsInteractor> saveTreatmentsNotificationsInteractorProvider,
            Provider<GetSyncReminderNotificationsInteractor> getSyncReminderNotificationsInteractorProvider,
            Provider<SaveSyncNotificationsInteractor> saveSyncNotificationsInteractorProvider,
            Provider<GetSyncNotificationsCounterInteractor> getSyncNotificationsCounterInteractorProvider,
            Provider<GetTipsAndTricksInteractor> getTipsAndTricksInteractorProvider,
            Provider<GetTipAndTrickInteractor> getTipAndTrickInteractorProvider,
            Provider<NetworkHandler> networkHandlerProvider,
            Provider<GetAppRateInfoInteractor> getAppRateInfoInteractorProvider,
            Provider<UpdateAppRatingStatusInteractor> updateRatingAppRatingStatusInteractorProvider,
            Provider<SendAppFeedbackInteractor> sendAppFeedbackInteractorProvider,
            Provider<GetNotesInteractor> getNotesInteractorProvider,
            Provider<GetOnDemandCuffMeasurementsInteractor> onDemandCuffMeasurementsInteractorProvider,
            Provider<GetMeasurementsForPeriodInteractor> weeklyMeasurementsInteractorProvider,
            Provider<GetLatestMeasurementInteractor> getLatestMeasurementInteractorProvider,
            Provider<GetSleepSummaryInteractor> getSleepSummaryInteractorProvider,
            Provider<GetPollSleepInteractor> getPollSleepInteractorProvider,
            Provider<SavePollSleepInteractor> savePollSleepInteractorProvider,
            Provider<GetDailyDiaryInteractor> getDailyTreatmentsInteractorProvider,
            Provider<SendTreatmentConsumptionInteractor> sendTreatmentConsumptionInteractorProvider,
            Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
            Provider<GetMeasurementsForHealthConnectInteractor> getMeasurementsForHealthConnectInteractorProvider,
            Provider<HealthConnectManager> healthConnectManagerProvider,
            Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
            Provider<GetStepsDetailsInteractor> getStepsDetailsInteractorProvider,
            Provider<GetSleepDetailsInteractor> getSleepDetailsInteractorProvider,
            Provider<GetCalibrationStepInteractor> getCalibrationStepInteractorProvider,
            Provider<CompleteCalibrationStepInteractor> completeCalibrationStepInteractorProvider,
            Provider<OnboardingStepManager> onboardingStepManagerProvider,
            Provider<GetSurveyNotificationInteractor> getSurveyNotificationInteractorProvider,
            Provider<ClearSurveyNotificationInteractor> clearSurveyNotificationInteractorProvider,
            Provider<GetInitializationsInteractor> getInitializationsInteractorProvider,
            Provider<WeeklyDiscoveryCardManager> weeklyDiscoveryCardManagerProvider,
            Provider<MobileLogger> mobileLoggerProvider,
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
            Provider<MobileLogWriter> mobileLogWriterProvider,
            Provider<InsightsOnboardingConfigProvider> insightsOnboardingConfigProvider) {
        // Each assignment copies one parameter into the final field of the same name. These
        // references never change after construction, so every later get() reads the same 42
        // providers.
        this.syncUploadManagerProvider = syncUploadManagerProvider;
        this.updateFirmwarePodInteractorProvider = updateFirmwarePodInteractorProvider;
        this.podBleProvider = podBleProvider;
        this.getTreatmentsNotificationsInteractorProvider = getTreatmentsNotificationsInteractorProvider;
        this.getTreatmentNotificationsCounterInteractorProvider = getTreatmentNotificationsCounterInteractorProvider;
        this.saveTreatmentsNotificationsInteractorProvider = saveTreatmentsNotificationsInteractorProvider;
        this.getSyncReminderNotificationsInteractorProvider = getSyncReminderNotificationsInteractorProvider;
        this.saveSyncNotificationsInteractorProvider = saveSyncNotificationsInteractorProvider;
        this.getSyncNotificationsCounterInteractorProvider = getSyncNotificationsCounterInteractorProvider;
        this.getTipsAndTricksInteractorProvider = getTipsAndTricksInteractorProvider;
        this.getTipAndTrickInteractorProvider = getTipAndTrickInteractorProvider;
        this.networkHandlerProvider = networkHandlerProvider;
        this.getAppRateInfoInteractorProvider = getAppRateInfoInteractorProvider;
        this.updateRatingAppRatingStatusInteractorProvider = updateRatingAppRatingStatusInteractorProvider;
        this.sendAppFeedbackInteractorProvider = sendAppFeedbackInteractorProvider;
        this.getNotesInteractorProvider = getNotesInteractorProvider;
        this.onDemandCuffMeasurementsInteractorProvider = onDemandCuffMeasurementsInteractorProvider;
        this.weeklyMeasurementsInteractorProvider = weeklyMeasurementsInteractorProvider;
        this.getLatestMeasurementInteractorProvider = getLatestMeasurementInteractorProvider;
        this.getSleepSummaryInteractorProvider = getSleepSummaryInteractorProvider;
        this.getPollSleepInteractorProvider = getPollSleepInteractorProvider;
        this.savePollSleepInteractorProvider = savePollSleepInteractorProvider;
        this.getDailyTreatmentsInteractorProvider = getDailyTreatmentsInteractorProvider;
        this.sendTreatmentConsumptionInteractorProvider = sendTreatmentConsumptionInteractorProvider;
        this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
        this.getMeasurementsForHealthConnectInteractorProvider = getMeasurementsForHealthConnectInteractorProvider;
        this.healthConnectManagerProvider = healthConnectManagerProvider;
        this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
        this.getStepsDetailsInteractorProvider = getStepsDetailsInteractorProvider;
        this.getSleepDetailsInteractorProvider = getSleepDetailsInteractorProvider;
        this.getCalibrationStepInteractorProvider = getCalibrationStepInteractorProvider;
        this.completeCalibrationStepInteractorProvider = completeCalibrationStepInteractorProvider;
        this.onboardingStepManagerProvider = onboardingStepManagerProvider;
        this.getSurveyNotificationInteractorProvider = getSurveyNotificationInteractorProvider;
        this.clearSurveyNotificationInteractorProvider = clearSurveyNotificationInteractorProvider;
        this.getInitializationsInteractorProvider = getInitializationsInteractorProvider;
        this.weeklyDiscoveryCardManagerProvider = weeklyDiscoveryCardManagerProvider;
        this.mobileLoggerProvider = mobileLoggerProvider;
        this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
        this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
        this.mobileLogWriterProvider = mobileLogWriterProvider;
        this.insightsOnboardingConfigProvider = insightsOnboardingConfigProvider;
    }

    // Resolves every dependency and returns a newly built presenter. Nothing is cached here, so
    // two calls give two distinct InsightsPresenter objects, each holding whatever its providers
    // return at that moment.
    @Override
    public InsightsPresenter get() {
        // The 38 arguments are evaluated left to right, so providers are asked in field order,
        // from syncUploadManagerProvider to mobileLoggerProvider. For example, if the twentieth,
        // getSleepSummaryInteractorProvider, throws, the first nineteen have already run and no
        // presenter is created.
        InsightsPresenter instance = newInstance(syncUploadManagerProvider.get(), updateFirmwarePodInteractorProvider.get(), podBleProvider.get(), getTreatmentsNotificationsInteractorProvider.get(), getTreatmentNotificationsCounterInteractorProvider.get(), saveTreatmentsNotificationsInteractorProvider.get(), getSyncReminderNotificationsInteractorProvider.get(), saveSyncNotificationsInteractorProvider.get(), getSyncNotificationsCounterInteractorProvider.get(), getTipsAndTricksInteractorProvider.get(), getTipAndTrickInteractorProvider.get(), networkHandlerProvider.get(), getAppRateInfoInteractorProvider.get(), updateRatingAppRatingStatusInteractorProvider.get(), sendAppFeedbackInteractorProvider.get(), getNotesInteractorProvider.get(), onDemandCuffMeasurementsInteractorProvider.get(), weeklyMeasurementsInteractorProvider.get(), getLatestMeasurementInteractorProvider.get(), getSleepSummaryInteractorProvider.get(), getPollSleepInteractorProvider.get(), savePollSleepInteractorProvider.get(), getDailyTreatmentsInteractorProvider.get(), sendTreatmentConsumptionInteractorProvider.get(), refreshTokenInteractorProvider.get(), getMeasurementsForHealthConnectInteractorProvider.get(), healthConnectManagerProvider.get(), firebaseTrackingManagerProvider.get(), getStepsDetailsInteractorProvider.get(), getSleepDetailsInteractorProvider.get(), getCalibrationStepInteractorProvider.get(), completeCalibrationStepInteractorProvider.get(), onboardingStepManagerProvider.get(), getSurveyNotificationInteractorProvider.get(), clearSurveyNotificationInteractorProvider.get(), getInitializationsInteractorProvider.get(), weeklyDiscoveryCardManagerProvider.get(), mobileLoggerProvider.get());
        // Member injection starts only once the constructor has returned. The presenter
        // constructor therefore sees the session preference, feature flags and log writer not yet
        // set by this factory, and any logic needing them must run later.
        BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
        BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
        BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
        // The subclass field is injected after the three BasePresenter fields. If any of these
        // four injections throws, the partly filled presenter is dropped, because nothing here
        // undoes the earlier steps.
        InsightsPresenter_MembersInjector.injectInsightsOnboardingConfigProvider(instance, insightsOnboardingConfigProvider.get());
        // Reached only after all four member injections succeed, so callers of get() never receive
        // a presenter with those four fields left unset by this path.
        return instance;
    }

    // Static entry point that produces the factory. It forwards its 42 providers unchanged and in
    // the same order to the private constructor, so each provider must be given at the position of
    // its type.
    public static InsightsPresenter_Factory create(
            Provider<SyncUploadManager> syncUploadManagerProvider,
            Provider<UpdateFirmwarePodInteractor> updateFirmwarePodInteractorProvider,
            Provider<PodBle> podBleProvider,
            Provider<GetTreatmentsNotificationsInteractor> getTreatmentsNotificationsInteractorProvider,
            Provider<GetTreatmentsNotificationsCounterInteractor> getTreatmentNotificationsCounterInteractorProvider,
            Provider<SaveTreatmentsNotificationsInteractor> saveTreatmentsNotificationsInteractorProvider,
            Provider<GetSyncReminderNotificationsInteractor> getSyncReminderNotificationsInteractorProvider,
            Provider<SaveSyncNotificationsInteractor> saveSyncNotificationsInteractorProvider,
            Provider<GetSyncNotificationsCounterInteractor> getSyncNotificationsCounterInteractorProvider,
            Provider<GetTipsAndTricksInteractor> getTipsAndTricksInteractorProvider,
            Provider<GetTipAndTrickInteractor> getTipAndTrickInteractorProvider,
            Provider<NetworkHandler> networkHandlerProvider,
            Provider<GetAppRateInfoInteractor> getAppRateInfoInteractorProvider,
            Provider<UpdateAppRatingStatusInteractor> updateRatingAppRatingStatusInteractorProvider,
            Provider<SendAppFeedbackInteractor> sendAppFeedbackInteractorProvider,
            Provider<GetNotesInteractor> getNotesInteractorProvider,
            Provider<GetOnDemandCuffMeasurementsInteractor> onDemandCuffMeasurementsInteractorProvider,
            Provider<GetMeasurementsForPeriodInteractor> weeklyMeasurementsInteractorProvider,
            Provider<GetLatestMeasurementInteractor> getLatestMeasurementInteractorProvider,
            Provider<GetSleepSummaryInteractor> getSleepSummaryInteractorProvider,
            Provider<GetPollSleepInteractor> getPollSleepInteractorProvider,
            Provider<SavePollSleepInteractor> savePollSleepInteractorProvider,
            Provider<GetDailyDiaryInteractor> getDailyTreatmentsInteractorProvider,
            Provider<SendTreatmentConsumptionInteractor> sendTreatmentConsumptionInteractorProvider,
            Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
            Provider<GetMeasurementsForHealthConnectInteractor> getMeasurementsForHealthConnectInteractorProvider,
            Provider<HealthConnectManager> healthConnectManagerProvider,
            Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
            Provider<GetStepsDetailsInteractor> getStepsDetailsInteractorProvider,
            Provider<GetSleepDetailsInteractor> getSleepDetailsInteractorProvider,
            Provider<GetCalibrationStepInteractor> getCalibrationStepInteractorProvider,
            Provider<CompleteCalibrationStepInteractor> completeCalibrationStepInteractorProvider,
            Provider<OnboardingStepManager> onboardingStepManagerProvider,
            Provider<GetSurveyNotificationInteractor> getSurveyNotificationInteractorProvider,
            Provider<ClearSurveyNotificationInteractor> clearSurveyNotificationInteractorProvider,
            Provider<GetInitializationsInteractor> getInitializationsInteractorProvider,
            Provider<WeeklyDiscoveryCardManager> weeklyDiscoveryCardManagerProvider,
            Provider<MobileLogger> mobileLoggerProvider,
            Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
            Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
            Provider<MobileLogWriter> mobileLogWriterProvider,
            Provider<InsightsOnboardingConfigProvider> insightsOnboardingConfigProvider) {
        // Positional pass-through. For example, the forty-second argument,
        // insightsOnboardingConfigProvider, ends up in the field of the same name and is read last
        // in get().
        return new InsightsPresenter_Factory(syncUploadManagerProvider, updateFirmwarePodInteractorProvider, podBleProvider, getTreatmentsNotificationsInteractorProvider, getTreatmentNotificationsCounterInteractorProvider, saveTreatmentsNotificationsInteractorProvider, getSyncReminderNotificationsInteractorProvider, saveSyncNotificationsInteractorProvider, getSyncNotificationsCounterInteractorProvider, getTipsAndTricksInteractorProvider, getTipAndTrickInteractorProvider, networkHandlerProvider, getAppRateInfoInteractorProvider, updateRatingAppRatingStatusInteractorProvider, sendAppFeedbackInteractorProvider, getNotesInteractorProvider, onDemandCuffMeasurementsInteractorProvider, weeklyMeasurementsInteractorProvider, getLatestMeasurementInteractorProvider, getSleepSummaryInteractorProvider, getPollSleepInteractorProvider, savePollSleepInteractorProvider, getDailyTreatmentsInteractorProvider, sendTreatmentConsumptionInteractorProvider, refreshTokenInteractorProvider, getMeasurementsForHealthConnectInteractorProvider, healthConnectManagerProvider, firebaseTrackingManagerProvider, getStepsDetailsInteractorProvider, getSleepDetailsInteractorProvider, getCalibrationStepInteractorProvider, completeCalibrationStepInteractorProvider, onboardingStepManagerProvider, getSurveyNotificationInteractorProvider, clearSurveyNotificationInteractorProvider, getInitializationsInteractorProvider, weeklyDiscoveryCardManagerProvider, mobileLoggerProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider, insightsOnboardingConfigProvider);
    }

    // Builds a presenter from values that are already resolved and performs no member injection. A
    // caller using it directly, such as a test, gets an object whose BasePresenter fields and
    // onboarding config provider stay as the constructor leaves them until the matching
    // MembersInjector methods are called.
    public static InsightsPresenter newInstance(SyncUploadManager syncUploadManager,
            UpdateFirmwarePodInteractor updateFirmwarePodInteractor, PodBle podBle,
            GetTreatmentsNotificationsInteractor getTreatmentsNotificationsInteractor,
            GetTreatmentsNotificationsCounterInteractor getTreatmentNotificationsCounterInteractor,
            SaveTreatmentsNotificationsInteractor saveTreatmentsNotificationsInteractor,
            GetSyncReminderNotificationsInteractor getSyncReminderNotificationsInteractor,
            SaveSyncNotificationsInteractor saveSyncNotificationsInteractor,
            GetSyncNotificationsCounterInteractor getSyncNotificationsCounterInteractor,
            GetTipsAndTricksInteractor getTipsAndTricksInteractor,
            GetTipAndTrickInteractor getTipAndTrickInteractor, NetworkHandler networkHandler,
            GetAppRateInfoInteractor getAppRateInfoInteractor,
            UpdateAppRatingStatusInteractor updateRatingAppRatingStatusInteractor,
            SendAppFeedbackInteractor sendAppFeedbackInteractor,
            GetNotesInteractor getNotesInteractor,
            GetOnDemandCuffMeasurementsInteractor onDemandCuffMeasurementsInteractor,
            GetMeasurementsForPeriodInteractor weeklyMeasurementsInteractor,
            GetLatestMeasurementInteractor getLatestMeasurementInteractor,
            GetSleepSummaryInteractor getSleepSummaryInteractor,
            GetPollSleepInteractor getPollSleepInteractor,
            SavePollSleepInteractor savePollSleepInteractor,
            GetDailyDiaryInteractor getDailyTreatmentsInteractor,
            SendTreatmentConsumptionInteractor sendTreatmentConsumptionInteractor,
            RefreshTokenInteractor refreshTokenInteractor,
            GetMeasurementsForHealthConnectInteractor getMeasurementsForHealthConnectInteractor,
            HealthConnectManager healthConnectManager,
            FirebaseTrackingManager firebaseTrackingManager,
            GetStepsDetailsInteractor getStepsDetailsInteractor,
            GetSleepDetailsInteractor getSleepDetailsInteractor,
            GetCalibrationStepInteractor getCalibrationStepInteractor,
            CompleteCalibrationStepInteractor completeCalibrationStepInteractor,
            OnboardingStepManager onboardingStepManager,
            GetSurveyNotificationInteractor getSurveyNotificationInteractor,
            ClearSurveyNotificationInteractor clearSurveyNotificationInteractor,
            GetInitializationsInteractor getInitializationsInteractor,
            WeeklyDiscoveryCardManager weeklyDiscoveryCardManager, MobileLogger mobileLogger) {
        // Argument order must follow the InsightsPresenter constructor exactly. Adding a
        // constructor dependency means updating, together, this call, the parameter list above,
        // the call in get(), create(), the private constructor and a new provider field.
        return new InsightsPresenter(syncUploadManager, updateFirmwarePodInteractor, podBle, getTreatmentsNotificationsInteractor, getTreatmentNotificationsCounterInteractor, saveTreatmentsNotificationsInteractor, getSyncReminderNotificationsInteractor, saveSyncNotificationsInteractor, getSyncNotificationsCounterInteractor, getTipsAndTricksInteractor, getTipAndTrickInteractor, networkHandler, getAppRateInfoInteractor, updateRatingAppRatingStatusInteractor, sendAppFeedbackInteractor, getNotesInteractor, onDemandCuffMeasurementsInteractor, weeklyMeasurementsInteractor, getLatestMeasurementInteractor, getSleepSummaryInteractor, getPollSleepInteractor, savePollSleepInteractor, getDailyTreatmentsInteractor, sendTreatmentConsumptionInteractor, refreshTokenInteractor, getMeasurementsForHealthConnectInteractor, healthConnectManager, firebaseTrackingManager, getStepsDetailsInteractor, getSleepDetailsInteractor, getCalibrationStepInteractor, completeCalibrationStepInteractor, onboardingStepManager, getSurveyNotificationInteractor, clearSurveyNotificationInteractor, getInitializationsInteractor, weeklyDiscoveryCardManager, mobileLogger);
    }
}
