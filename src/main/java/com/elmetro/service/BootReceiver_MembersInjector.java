/*
 * Sets four interactor fields on a BootReceiver: two for treatment notifications and two for sync
 * notifications. The factory method create wraps four providers in an injector. injectMembers then
 * asks each provider for a value and hands it to a static setter for one field, in a fixed order.
 * The static setters can also be called alone to set a single field. An injector holds no state
 * besides its providers, so one injector can fill any number of receivers.
 */
package com.elmetro.service;

import com.elmetro.domain.interactor.GetSavedTreatmentsNotificationsInteractor;
import com.elmetro.domain.interactor.GetTreatmentsNotificationsCounterInteractor;
import com.elmetro.domain.interactor.goals.syncreminder.local.GetSavedSyncNotificationsInteractor;
import com.elmetro.domain.interactor.goals.syncreminder.local.GetSyncNotificationsCounterInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  // Providers are kept instead of values, so each injectMembers call fetches its values at that
  // moment; whether these are fresh or shared instances depends on how each provider is bound.
  private final Provider<GetTreatmentsNotificationsCounterInteractor> getTreatmentNotificationsCounterInteractorProvider;

  private final Provider<GetSavedTreatmentsNotificationsInteractor> getSavedTreatmentsNotificationsInteractorProvider;

  private final Provider<GetSyncNotificationsCounterInteractor> getSyncNotificationsCounterInteractorProvider;

  private final Provider<GetSavedSyncNotificationsInteractor> getSavedSyncNotificationsInteractorProvider;

  // Private, so instances come only from create.
  private BootReceiver_MembersInjector(
      Provider<GetTreatmentsNotificationsCounterInteractor> getTreatmentNotificationsCounterInteractorProvider,
      Provider<GetSavedTreatmentsNotificationsInteractor> getSavedTreatmentsNotificationsInteractorProvider,
      Provider<GetSyncNotificationsCounterInteractor> getSyncNotificationsCounterInteractorProvider,
      Provider<GetSavedSyncNotificationsInteractor> getSavedSyncNotificationsInteractorProvider) {
    this.getTreatmentNotificationsCounterInteractorProvider = getTreatmentNotificationsCounterInteractorProvider;
    this.getSavedTreatmentsNotificationsInteractorProvider = getSavedTreatmentsNotificationsInteractorProvider;
    this.getSyncNotificationsCounterInteractorProvider = getSyncNotificationsCounterInteractorProvider;
    this.getSavedSyncNotificationsInteractorProvider = getSavedSyncNotificationsInteractorProvider;
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // Each provider's get runs here, once per injected receiver. All four fields are written
    // before the method returns, so the receiver should not read them until injectMembers has
    // finished.
    injectGetTreatmentNotificationsCounterInteractor(instance, getTreatmentNotificationsCounterInteractorProvider.get());
    injectGetSavedTreatmentsNotificationsInteractor(instance, getSavedTreatmentsNotificationsInteractorProvider.get());
    injectGetSyncNotificationsCounterInteractor(instance, getSyncNotificationsCounterInteractorProvider.get());
    injectGetSavedSyncNotificationsInteractor(instance, getSavedSyncNotificationsInteractorProvider.get());
  }

  // The arguments must come in this order, because the constructor assigns them by position and
  // the provider types differ.
  public static MembersInjector<BootReceiver> create(
      Provider<GetTreatmentsNotificationsCounterInteractor> getTreatmentNotificationsCounterInteractorProvider,
      Provider<GetSavedTreatmentsNotificationsInteractor> getSavedTreatmentsNotificationsInteractorProvider,
      Provider<GetSyncNotificationsCounterInteractor> getSyncNotificationsCounterInteractorProvider,
      Provider<GetSavedSyncNotificationsInteractor> getSavedSyncNotificationsInteractorProvider) {
    return new BootReceiver_MembersInjector(getTreatmentNotificationsCounterInteractorProvider, getSavedTreatmentsNotificationsInteractorProvider, getSyncNotificationsCounterInteractorProvider, getSavedSyncNotificationsInteractorProvider);
  }

  // The annotation records the fully qualified name of the target field. The setter writes
  // straight to the field, so the field must stay visible from this package.
  @InjectedFieldSignature("com.elmetro.service.BootReceiver.getTreatmentNotificationsCounterInteractor")
  public static void injectGetTreatmentNotificationsCounterInteractor(
      BootReceiver instance,
      GetTreatmentsNotificationsCounterInteractor getTreatmentNotificationsCounterInteractor) {
    instance.getTreatmentNotificationsCounterInteractor = getTreatmentNotificationsCounterInteractor;
  }

  @InjectedFieldSignature("com.elmetro.service.BootReceiver.getSavedTreatmentsNotificationsInteractor")
  public static void injectGetSavedTreatmentsNotificationsInteractor(
      BootReceiver instance,
      GetSavedTreatmentsNotificationsInteractor getSavedTreatmentsNotificationsInteractor) {
    instance.getSavedTreatmentsNotificationsInteractor = getSavedTreatmentsNotificationsInteractor;
  }

  // Sets only the sync counter field and leaves the other three as they are.
  @InjectedFieldSignature("com.elmetro.service.BootReceiver.getSyncNotificationsCounterInteractor")
  public static void injectGetSyncNotificationsCounterInteractor(
      BootReceiver instance,
      GetSyncNotificationsCounterInteractor getSyncNotificationsCounterInteractor) {
    instance.getSyncNotificationsCounterInteractor = getSyncNotificationsCounterInteractor;
  }

  @InjectedFieldSignature("com.elmetro.service.BootReceiver.getSavedSyncNotificationsInteractor")
  public static void injectGetSavedSyncNotificationsInteractor(
      BootReceiver instance,
      GetSavedSyncNotificationsInteractor getSavedSyncNotificationsInteractor) {
    // No null check: a null argument is stored as given.
    instance.getSavedSyncNotificationsInteractor = getSavedSyncNotificationsInteractor;
  }
}
