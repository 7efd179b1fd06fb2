/*
 * Builds MainViewModel objects for Dagger from thirteen dependency providers. create stores them.
 * Each get call resolves all thirteen in one fixed order and hands the values to newInstance,
 * which calls the constructor. The factory caches nothing, so every get returns a new view model.
 * Whether its dependencies are shared between calls depends on each provider's scope, not on this
 * class.
 */
package com.elmetro.ui.main;

import com.elmetro.calibrationonboarding.OnboardingStepManager;
import com.elmetro.domain.interactor.DeleteElmetroLogsInteractor;
import com.elmetro.domain.interactor.GetCalibrationStepInteractor;
import com.elmetro.domain.interactor.GetDevicesInteractor;
import com.elmetro.domain.interactor.GetFirstMeasurementInteractor;
import com.elmetro.domain.interactor.GetLatestInitializationInteractor;
import com.elmetro.domain.interactor.RefreshTokenInteractor;
import com.elmetro.domain.interactor.alldata.bloodpressure.GetBPAllMeasurementsInteractor;
import com.elmetro.domain.interactor.healthconnect.GetMeasurementsForHealthConnectInteractor;
import com.elmetro.domain.interactor.survey.SaveSurveyNotificationInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.healthconnect.util.HealthConnectManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * First of thirteen providers. The same order appears in the fields, the constructor, create,
   * the get call and newInstance. A new dependency has to go in the same position in each of them
   * and in MainViewModel's constructor.
   */
  private final Provider<GetDevicesInteractor> getDevicesInteractorProvider;

  private final Provider<GetLatestInitializationInteractor> getLatestInitializationInteractorProvider;

  private final Provider<GetFirstMeasurementInteractor> getFirstMeasurementInteractorProvider;

  /**
   * Each field holds a provider, not a value, so the interactor is resolved only when get is
   * called.
   */
  private final Provider<DeleteElmetroLogsInteractor> deleteElmetroLogsInteractorProvider;

  private final Provider<GetBPAllMeasurementsInteractor> getBPAllMeasurementsInteractorProvider;

  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  private final Provider<GetMeasurementsForHealthConnectInteractor> getMeasurementsForHealthConnectInteractorProvider;

  /**
   * Kept beside the health-data interactor above because that order matches the MainViewModel
   * constructor's parameters.
   */
  private final Provider<HealthConnectManager> healthConnectManagerProvider;

  private final Provider<GetCalibrationStepInteractor> getCalibrationStepInteractorProvider;

  private final Provider<OnboardingStepManager> onboardingStepManagerProvider;

  private final Provider<SaveSurveyNotificationInteractor> saveSurveyNotificationInteractorProvider;

  /**
   * The two preference providers come last here, as in the login factory, and get resolves them
   * after every interactor.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  /**
   * Private, so instances come only through create. Each argument goes to the field with the same
   * name, and no provider is called here.
   */
  private MainViewModel_Factory(Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<GetLatestInitializationInteractor> getLatestInitializationInteractorProvider,
      Provider<GetFirstMeasurementInteractor> getFirstMeasurementInteractorProvider,
      Provider<DeleteElmetroLogsInteractor> deleteElmetroLogsInteractorProvider,
      Provider<GetBPAllMeasurementsInteractor> getBPAllMeasurementsInteractorProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<GetMeasurementsForHealthConnectInteractor> getMeasurementsForHealthConnectInteractorProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<GetCalibrationStepInteractor> getCalibrationStepInteractorProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider,
      Provider<SaveSurveyNotificationInteractor> saveSurveyNotificationInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.getDevicesInteractorProvider = getDevicesInteractorProvider;
    this.getLatestInitializationInteractorProvider = getLatestInitializationInteractorProvider;
    this.getFirstMeasurementInteractorProvider = getFirstMeasurementInteractorProvider;
    this.deleteElmetroLogsInteractorProvider = deleteElmetroLogsInteractorProvider;
    this.getBPAllMeasurementsInteractorProvider = getBPAllMeasurementsInteractorProvider;
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
    this.getMeasurementsForHealthConnectInteractorProvider = getMeasurementsForHealthConnectInteractorProvider;
    this.healthConnectManagerProvider = healthConnectManagerProvider;
    this.getCalibrationStepInteractorProvider = getCalibrationStepInteractorProvider;
    this.onboardingStepManagerProvider = onboardingStepManagerProvider;
    this.saveSurveyNotificationInteractorProvider = saveSurveyNotificationInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  /**
   * Resolves the providers left to right: getDevicesInteractorProvider first,
   * featureFlagsSharedPreferenceProvider thirteenth. If one throws, later providers are not called
   * and no view model is built. A dependency costly to create is therefore created again on every
   * call unless its provider is scoped.
   */
  @Override
  public MainViewModel get() {
    return newInstance(getDevicesInteractorProvider.get(), getLatestInitializationInteractorProvider.get(), getFirstMeasurementInteractorProvider.get(), deleteElmetroLogsInteractorProvider.get(), getBPAllMeasurementsInteractorProvider.get(), refreshTokenInteractorProvider.get(), getMeasurementsForHealthConnectInteractorProvider.get(), healthConnectManagerProvider.get(), getCalibrationStepInteractorProvider.get(), onboardingStepManagerProvider.get(), saveSurveyNotificationInteractorProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
  }

  /**
   * Static entry point for wiring the graph. It builds no dependency; all work waits until get.
   */
  public static MainViewModel_Factory create(
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<GetLatestInitializationInteractor> getLatestInitializationInteractorProvider,
      Provider<GetFirstMeasurementInteractor> getFirstMeasurementInteractorProvider,
      Provider<DeleteElmetroLogsInteractor> deleteElmetroLogsInteractorProvider,
      Provider<GetBPAllMeasurementsInteractor> getBPAllMeasurementsInteractorProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<GetMeasurementsForHealthConnectInteractor> getMeasurementsForHealthConnectInteractorProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<GetCalibrationStepInteractor> getCalibrationStepInteractorProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider,
      Provider<SaveSurveyNotificationInteractor> saveSurveyNotificationInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new MainViewModel_Factory(getDevicesInteractorProvider, getLatestInitializationInteractorProvider, getFirstMeasurementInteractorProvider, deleteElmetroLogsInteractorProvider, getBPAllMeasurementsInteractorProvider, refreshTokenInteractorProvider, getMeasurementsForHealthConnectInteractorProvider, healthConnectManagerProvider, getCalibrationStepInteractorProvider, onboardingStepManagerProvider, saveSurveyNotificationInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Builds one view model from ready values, with no provider lookups. get delegates here, so the
   * constructor call exists in one place. The argument order must follow MainViewModel's
   * constructor.
   */
  public static MainViewModel newInstance(GetDevicesInteractor getDevicesInteractor,
      GetLatestInitializationInteractor getLatestInitializationInteractor,
      GetFirstMeasurementInteractor getFirstMeasurementInteractor,
      DeleteElmetroLogsInteractor deleteElmetroLogsInteractor,
      GetBPAllMeasurementsInteractor getBPAllMeasurementsInteractor,
      RefreshTokenInteractor refreshTokenInteractor,
      GetMeasurementsForHealthConnectInteractor getMeasurementsForHealthConnectInteractor,
      HealthConnectManager healthConnectManager,
      GetCalibrationStepInteractor getCalibrationStepInteractor,
      OnboardingStepManager onboardingStepManager,
      SaveSurveyNotificationInteractor saveSurveyNotificationInteractor,
      SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    return new MainViewModel(getDevicesInteractor, getLatestInitializationInteractor, getFirstMeasurementInteractor, deleteElmetroLogsInteractor, getBPAllMeasurementsInteractor, refreshTokenInteractor, getMeasurementsForHealthConnectInteractor, healthConnectManager, getCalibrationStepInteractor, onboardingStepManager, saveSurveyNotificationInteractor, sessionSharedPreference, featureFlagsSharedPreference);
  }
}
