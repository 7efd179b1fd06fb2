/*
 * Builds DeactivateAccountViewModel instances for the Dagger graph from seven providers: a
 * delete-user interactor, two notification-counter interactors, PodBle and CuffBle, and session
 * and feature-flag preferences. create stores the providers. get resolves every one of them on
 * each call and passes the results to newInstance. newInstance is the one place that invokes the
 * view model constructor, so any change to that constructor's parameters must be made in the
 * constructor, get, create and newInstance alike.
 */
package com.elmetro.uiCompose.screens.settings.deactivateAccount;

import com.elmetro.domain.ble.CuffBle;
import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.interactor.DeleteUserInteractor;
import com.elmetro.domain.interactor.GetTreatmentsNotificationsCounterInteractor;
import com.elmetro.domain.interactor.goals.syncreminder.local.GetSyncNotificationsCounterInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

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
public final class DeactivateAccountViewModel_Factory implements Factory<DeactivateAccountViewModel> {
  // Each dependency is held as a Provider, not a value, so nothing is resolved until get() runs,
  // and a failing binding shows up only at that point.
  private final Provider<DeleteUserInteractor> deleteUserInteractorProvider;

  // The names of the two counter-interactor fields differ from their types. The constructor, get
  // and newInstance keep the two paired by position: the treatments counter comes first and the
  // sync counter second.
  private final Provider<GetTreatmentsNotificationsCounterInteractor> medicationTreatmentsNotificationsCounterInteractorProvider;

  private final Provider<GetSyncNotificationsCounterInteractor> medicationSyncNotificationsCounterInteractorProvider;

  private final Provider<PodBle> podBleProvider;

  private final Provider<CuffBle> cuffBleProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  // The constructor is private, so instances come only through create, which keeps one
  // construction path.
  private DeactivateAccountViewModel_Factory(
      Provider<DeleteUserInteractor> deleteUserInteractorProvider,
      Provider<GetTreatmentsNotificationsCounterInteractor> medicationTreatmentsNotificationsCounterInteractorProvider,
      Provider<GetSyncNotificationsCounterInteractor> medicationSyncNotificationsCounterInteractorProvider,
      Provider<PodBle> podBleProvider, Provider<CuffBle> cuffBleProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.deleteUserInteractorProvider = deleteUserInteractorProvider;
    this.medicationTreatmentsNotificationsCounterInteractorProvider = medicationTreatmentsNotificationsCounterInteractorProvider;
    this.medicationSyncNotificationsCounterInteractorProvider = medicationSyncNotificationsCounterInteractorProvider;
    this.podBleProvider = podBleProvider;
    this.cuffBleProvider = cuffBleProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public DeactivateAccountViewModel get() {
    // Java evaluates these seven get() calls left to right, so dependencies resolve in constructor
    // order, from the delete interactor first to the feature flags last, and a new view model is
    // built on every call.
    return newInstance(deleteUserInteractorProvider.get(), medicationTreatmentsNotificationsCounterInteractorProvider.get(), medicationSyncNotificationsCounterInteractorProvider.get(), podBleProvider.get(), cuffBleProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
  }

  public static DeactivateAccountViewModel_Factory create(
      Provider<DeleteUserInteractor> deleteUserInteractorProvider,
      Provider<GetTreatmentsNotificationsCounterInteractor> medicationTreatmentsNotificationsCounterInteractorProvider,
      Provider<GetSyncNotificationsCounterInteractor> medicationSyncNotificationsCounterInteractorProvider,
      Provider<PodBle> podBleProvider, Provider<CuffBle> cuffBleProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new DeactivateAccountViewModel_Factory(deleteUserInteractorProvider, medicationTreatmentsNotificationsCounterInteractorProvider, medicationSyncNotificationsCounterInteractorProvider, podBleProvider, cuffBleProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  // This method is static and needs no providers, so a caller holding concrete dependencies can
  // build the view model directly. The order of the arguments here must match
  // DeactivateAccountViewModel's constructor.
  public static DeactivateAccountViewModel newInstance(
      DeleteUserInteractor deleteUserInteractor,
      GetTreatmentsNotificationsCounterInteractor medicationTreatmentsNotificationsCounterInteractor,
      GetSyncNotificationsCounterInteractor medicationSyncNotificationsCounterInteractor,
      PodBle podBle, CuffBle cuffBle, SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    return new DeactivateAccountViewModel(deleteUserInteractor, medicationTreatmentsNotificationsCounterInteractor, medicationSyncNotificationsCounterInteractor, podBle, cuffBle, sessionSharedPreference, featureFlagsSharedPreference);
  }
}
