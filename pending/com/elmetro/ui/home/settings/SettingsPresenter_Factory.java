/*
 * Builds SettingsPresenter instances for the dependency graph. create stores twelve providers.
 * Each get call pulls a value from all of them and passes the first ten to the SettingsPresenter
 * constructor through newInstance. It then sets the session and feature-flag preferences through
 * BasePresenter_MembersInjector. Beyond the providers the class keeps no state, and it never
 * caches the presenter it returns.
 */
package com.elmetro.ui.home.settings;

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
import com.elmetro.tracking.FirebaseTrackingManager;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  // Private, so instances come only from create. create passes its parameters by position, so both
  // parameter lists must change together.
  private SettingsPresenter_Factory(Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<PodBle> podBleProvider, Provider<CuffBle> cuffBleProvider,
      Provider<GetTreatmentsNotificationsCounterInteractor> medicationTreatmentsNotificationsCounterInteractorProvider,
      Provider<GetSyncNotificationsCounterInteractor> medicationSyncNotificationsCounterInteractorProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<GetElmetroApiInfoInteractor> getElmetroApiInfoInteractorProvider,
      Provider<GetAlgoInfoInteractor> getElmetroAlgoInfoProvider,
      Provider<SkipOnboardingInteractor> skipOnboardingInteractorProvider,
      Provider<GetCalibrationStepInteractor> getCalibrationStepInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.podBleProvider = podBleProvider;
    this.cuffBleProvider = cuffBleProvider;
    this.medicationTreatmentsNotificationsCounterInteractorProvider = medicationTreatmentsNotificationsCounterInteractorProvider;
    this.medicationSyncNotificationsCounterInteractorProvider = medicationSyncNotificationsCounterInteractorProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
    this.getElmetroApiInfoInteractorProvider = getElmetroApiInfoInteractorProvider;
    this.getElmetroAlgoInfoProvider = getElmetroAlgoInfoProvider;
    this.skipOnboardingInteractorProvider = skipOnboardingInteractorProvider;
    this.getCalibrationStepInteractorProvider = getCalibrationStepInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The providers are queried in argument order, once per get. If any provider throws,
    // construction stops before any field injection happens.
    SettingsPresenter instance = newInstance(logoutInteractorProvider.get(), podBleProvider.get(), cuffBleProvider.get(), medicationTreatmentsNotificationsCounterInteractorProvider.get(), medicationSyncNotificationsCounterInteractorProvider.get(), firebaseTrackingManagerProvider.get(), getElmetroApiInfoInteractorProvider.get(), getElmetroAlgoInfoProvider.get(), skipOnboardingInteractorProvider.get(), getCalibrationStepInteractorProvider.get());
    // Field injection runs after the constructor has returned, so these two preferences are not
    // yet set by this factory while the SettingsPresenter constructor runs.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  // The static entry point that builds the factory. It only wraps the providers and calls none of
  // them, so no dependency is created until get is called.
  public static SettingsPresenter_Factory create(
      Provider<LogoutInteractor> logoutInteractorProvider, Provider<PodBle> podBleProvider,
      Provider<CuffBle> cuffBleProvider,
      Provider<GetTreatmentsNotificationsCounterInteractor> medicationTreatmentsNotificationsCounterInteractorProvider,
      Provider<GetSyncNotificationsCounterInteractor> medicationSyncNotificationsCounterInteractorProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<GetElmetroApiInfoInteractor> getElmetroApiInfoInteractorProvider,
      Provider<GetAlgoInfoInteractor> getElmetroAlgoInfoProvider,
      Provider<SkipOnboardingInteractor> skipOnboardingInteractorProvider,
      Provider<GetCalibrationStepInteractor> getCalibrationStepInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new SettingsPresenter_Factory(logoutInteractorProvider, podBleProvider, cuffBleProvider, medicationTreatmentsNotificationsCounterInteractorProvider, medicationSyncNotificationsCounterInteractorProvider, firebaseTrackingManagerProvider, getElmetroApiInfoInteractorProvider, getElmetroAlgoInfoProvider, skipOnboardingInteractorProvider, getCalibrationStepInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  // Calls the constructor with ready values and touches neither the providers nor the base-class
  // fields. Callers who use this path must set the session and feature-flag preferences
  // themselves.
  public static SettingsPresenter newInstance(LogoutInteractor logoutInteractor, PodBle podBle,
      CuffBle cuffBle,
      GetTreatmentsNotificationsCounterInteractor medicationTreatmentsNotificationsCounterInteractor,
      GetSyncNotificationsCounterInteractor medicationSyncNotificationsCounterInteractor,
      FirebaseTrackingManager firebaseTrackingManager,
      GetElmetroApiInfoInteractor getElmetroApiInfoInteractor,
      GetAlgoInfoInteractor getElmetroAlgoInfo, SkipOnboardingInteractor skipOnboardingInteractor,
      GetCalibrationStepInteractor getCalibrationStepInteractor) {
    return new SettingsPresenter(logoutInteractor, podBle, cuffBle, medicationTreatmentsNotificationsCounterInteractor, medicationSyncNotificationsCounterInteractor, firebaseTrackingManager, getElmetroApiInfoInteractor, getElmetroAlgoInfo, skipOnboardingInteractor, getCalibrationStepInteractor);
  }

  // Providers are held instead of values so that each get can obtain fresh or scoped instances, as
  // each binding decides.
  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<PodBle> podBleProvider;

  private final Provider<CuffBle> cuffBleProvider;

  private final Provider<GetTreatmentsNotificationsCounterInteractor> medicationTreatmentsNotificationsCounterInteractorProvider;

  private final Provider<GetSyncNotificationsCounterInteractor> medicationSyncNotificationsCounterInteractorProvider;

  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  private final Provider<GetElmetroApiInfoInteractor> getElmetroApiInfoInteractorProvider;

  // Named getElmetroAlgoInfoProvider but typed for GetAlgoInfoInteractor. It feeds the eighth
  // constructor argument.
  private final Provider<GetAlgoInfoInteractor> getElmetroAlgoInfoProvider;

  private final Provider<SkipOnboardingInteractor> skipOnboardingInteractorProvider;

  private final Provider<GetCalibrationStepInteractor> getCalibrationStepInteractorProvider;

  // This provider and the next are used only for field injection in get and are never passed to
  // newInstance.
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;
}
