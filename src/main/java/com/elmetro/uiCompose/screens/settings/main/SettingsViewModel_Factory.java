/*
 * Builds SettingsViewModel instances for Dagger from thirteen dependency providers. create wraps
 * the providers in a new factory, and each get call pulls one value from every provider and hands
 * them to newInstance, which calls the view model constructor. newInstance can also be called
 * directly when the dependencies are already at hand, with no providers involved. The factory
 * keeps no state beyond its final provider references, so one factory can serve any number of get
 * calls.
 */
package com.elmetro.uiCompose.screens.settings.main;

import com.elmetro.domain.ble.CuffBle;
import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.interactor.GetElmetroApiInfoInteractor;
import com.elmetro.domain.interactor.GetAlgoInfoInteractor;
import com.elmetro.domain.interactor.GetCalibrationStepInteractor;
import com.elmetro.domain.interactor.GetTreatmentsNotificationsCounterInteractor;
import com.elmetro.domain.interactor.LogoutInteractor;
import com.elmetro.domain.interactor.SkipOnboardingInteractor;
import com.elmetro.domain.interactor.goals.syncreminder.local.GetSyncNotificationsCounterInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.tracking.FirebaseTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Providers are held unresolved; none of them is asked for a value until get runs, and then each
   * is asked once per view model built.
   */
  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<PodBle> podBleProvider;

  private final Provider<CuffBle> cuffBleProvider;

  /**
   * The two notification-counter providers have different types, so swapping them in a call would
   * fail to compile and could not wire one in place of the other.
   */
  private final Provider<GetTreatmentsNotificationsCounterInteractor> medicationTreatmentsNotificationsCounterInteractorProvider;

  private final Provider<GetSyncNotificationsCounterInteractor> medicationSyncNotificationsCounterInteractorProvider;

  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  private final Provider<GetElmetroApiInfoInteractor> getElmetroApiInfoInteractorProvider;

  /**
   * The field name differs from its type, but it supplies the GetAlgoInfoInteractor that
   * newInstance takes as its eighth argument.
   */
  private final Provider<GetAlgoInfoInteractor> getElmetroAlgoInfoInteractorProvider;

  private final Provider<SkipOnboardingInteractor> skipOnboardingInteractorProvider;

  private final Provider<GetCalibrationStepInteractor> getCalibrationStepInteractorProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  /**
   * Private, so outside code obtains factories through create; the parameter order fixes which
   * field each provider is stored in.
   */
  private SettingsViewModel_Factory(Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<PodBle> podBleProvider, Provider<CuffBle> cuffBleProvider,
      Provider<GetTreatmentsNotificationsCounterInteractor> medicationTreatmentsNotificationsCounterInteractorProvider,
      Provider<GetSyncNotificationsCounterInteractor> medicationSyncNotificationsCounterInteractorProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<GetElmetroApiInfoInteractor> getElmetroApiInfoInteractorProvider,
      Provider<GetAlgoInfoInteractor> getElmetroAlgoInfoInteractorProvider,
      Provider<SkipOnboardingInteractor> skipOnboardingInteractorProvider,
      Provider<GetCalibrationStepInteractor> getCalibrationStepInteractorProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    // Each field is final and set only here, so a factory always uses the same thirteen providers
    // for its whole life.
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.podBleProvider = podBleProvider;
    this.cuffBleProvider = cuffBleProvider;
    this.medicationTreatmentsNotificationsCounterInteractorProvider = medicationTreatmentsNotificationsCounterInteractorProvider;
    this.medicationSyncNotificationsCounterInteractorProvider = medicationSyncNotificationsCounterInteractorProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
    this.getElmetroApiInfoInteractorProvider = getElmetroApiInfoInteractorProvider;
    this.getElmetroAlgoInfoInteractorProvider = getElmetroAlgoInfoInteractorProvider;
    this.skipOnboardingInteractorProvider = skipOnboardingInteractorProvider;
    this.getCalibrationStepInteractorProvider = getCalibrationStepInteractorProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Asks the providers left to right in field order and passes the results straight on; if any
    // provider throws, no view model is built and the exception propagates. Whether two calls
    // share a dependency depends on what each provider returns, not on this method.
    return newInstance(logoutInteractorProvider.get(), podBleProvider.get(), cuffBleProvider.get(), medicationTreatmentsNotificationsCounterInteractorProvider.get(), medicationSyncNotificationsCounterInteractorProvider.get(), firebaseTrackingManagerProvider.get(), getElmetroApiInfoInteractorProvider.get(), getElmetroAlgoInfoInteractorProvider.get(), skipOnboardingInteractorProvider.get(), getCalibrationStepInteractorProvider.get(), mobileLogWriterProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
  }

  /**
   * Builds a new factory on each call with no caching, so two calls give two factories that hold
   * the same provider references.
   */
  public static SettingsViewModel_Factory create(
      Provider<LogoutInteractor> logoutInteractorProvider, Provider<PodBle> podBleProvider,
      Provider<CuffBle> cuffBleProvider,
      Provider<GetTreatmentsNotificationsCounterInteractor> medicationTreatmentsNotificationsCounterInteractorProvider,
      Provider<GetSyncNotificationsCounterInteractor> medicationSyncNotificationsCounterInteractorProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<GetElmetroApiInfoInteractor> getElmetroApiInfoInteractorProvider,
      Provider<GetAlgoInfoInteractor> getElmetroAlgoInfoInteractorProvider,
      Provider<SkipOnboardingInteractor> skipOnboardingInteractorProvider,
      Provider<GetCalibrationStepInteractor> getCalibrationStepInteractorProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new SettingsViewModel_Factory(logoutInteractorProvider, podBleProvider, cuffBleProvider, medicationTreatmentsNotificationsCounterInteractorProvider, medicationSyncNotificationsCounterInteractorProvider, firebaseTrackingManagerProvider, getElmetroApiInfoInteractorProvider, getElmetroAlgoInfoInteractorProvider, skipOnboardingInteractorProvider, getCalibrationStepInteractorProvider, mobileLogWriterProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Lets callers build a SettingsViewModel from ready dependencies; the thirteen arguments are
   * forwarded unchanged and in the same slot order that get uses.
   */
  public static SettingsViewModel newInstance(LogoutInteractor logoutInteractor, PodBle podBle,
      CuffBle cuffBle,
      GetTreatmentsNotificationsCounterInteractor medicationTreatmentsNotificationsCounterInteractor,
      GetSyncNotificationsCounterInteractor medicationSyncNotificationsCounterInteractor,
      FirebaseTrackingManager firebaseTrackingManager,
      GetElmetroApiInfoInteractor getElmetroApiInfoInteractor,
      GetAlgoInfoInteractor getElmetroAlgoInfoInteractor,
      SkipOnboardingInteractor skipOnboardingInteractor,
      GetCalibrationStepInteractor getCalibrationStepInteractor, MobileLogWriter mobileLogWriter,
      SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    // Keep this argument list aligned with the SettingsViewModel constructor; a new dependency
    // needs a field, a constructor parameter, a create parameter, a get call and a slot here.
    return new SettingsViewModel(logoutInteractor, podBle, cuffBle, medicationTreatmentsNotificationsCounterInteractor, medicationSyncNotificationsCounterInteractor, firebaseTrackingManager, getElmetroApiInfoInteractor, getElmetroAlgoInfoInteractor, skipOnboardingInteractor, getCalibrationStepInteractor, mobileLogWriter, sessionSharedPreference, featureFlagsSharedPreference);
  }
}
