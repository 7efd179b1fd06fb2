/*
 * Sets eight fields on an FCMService from eight providers: an application-qualified Context, the
 * application object, an upload manager, and five notification interactors. create wraps the
 * providers in an injector. injectMembers pulls one value from each provider and passes it to a
 * static setter for one field, in a fixed order. The static setters can also be used alone to set
 * a single field. The injector keeps only its providers, so it can be reused for many service
 * instances.
 */
package com.elmetro.service;

import android.content.Context;

import com.elmetro.ElmetroApplication;
import com.elmetro.domain.interactor.GetTreatmentsNotificationsCounterInteractor;
import com.elmetro.domain.interactor.SaveTreatmentsNotificationsInteractor;
import com.elmetro.domain.interactor.goals.syncreminder.local.GetSyncNotificationsCounterInteractor;
import com.elmetro.domain.interactor.goals.syncreminder.local.SaveSyncNotificationsInteractor;
import com.elmetro.domain.interactor.survey.SaveSurveyNotificationInteractor;
import com.elmetro.upload.FcmUploadManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The metadata lists ApplicationContext because the context field is injected under that
 * qualifier, so the Context provider has to be the binding for that qualifier and not any other
 * Context.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  // Supplies the Context bound under the ApplicationContext qualifier. The application object
  // comes from a separate provider.
  private final Provider<Context> contextProvider;

  private final Provider<ElmetroApplication> elmetroApplicationProvider;

  private final Provider<FcmUploadManager> fcmUploadManagerProvider;

  private final Provider<SaveTreatmentsNotificationsInteractor> saveTreatmentsNotificationsInteractorProvider;

  private final Provider<GetTreatmentsNotificationsCounterInteractor> getTreatmentNotificationsCounterInteractorProvider;

  private final Provider<GetSyncNotificationsCounterInteractor> getSyncNotificationsCounterInteractorProvider;

  // The field name says sync reminder while the type is SaveSyncNotificationsInteractor; both
  // refer to the same single dependency.
  private final Provider<SaveSyncNotificationsInteractor> saveSyncReminderNotificationsInteractorProvider;

  private final Provider<SaveSurveyNotificationInteractor> saveSurveyNotificationInteractorProvider;

  // Private, so instances come only from create. Arguments are assigned by position.
  private FCMService_MembersInjector(Provider<Context> contextProvider,
      Provider<ElmetroApplication> elmetroApplicationProvider,
      Provider<FcmUploadManager> fcmUploadManagerProvider,
      Provider<SaveTreatmentsNotificationsInteractor> saveTreatmentsNotificationsInteractorProvider,
      Provider<GetTreatmentsNotificationsCounterInteractor> getTreatmentNotificationsCounterInteractorProvider,
      Provider<GetSyncNotificationsCounterInteractor> getSyncNotificationsCounterInteractorProvider,
      Provider<SaveSyncNotificationsInteractor> saveSyncReminderNotificationsInteractorProvider,
      Provider<SaveSurveyNotificationInteractor> saveSurveyNotificationInteractorProvider) {
    this.contextProvider = contextProvider;
    this.elmetroApplicationProvider = elmetroApplicationProvider;
    this.fcmUploadManagerProvider = fcmUploadManagerProvider;
    this.saveTreatmentsNotificationsInteractorProvider = saveTreatmentsNotificationsInteractorProvider;
    this.getTreatmentNotificationsCounterInteractorProvider = getTreatmentNotificationsCounterInteractorProvider;
    this.getSyncNotificationsCounterInteractorProvider = getSyncNotificationsCounterInteractorProvider;
    this.saveSyncReminderNotificationsInteractorProvider = saveSyncReminderNotificationsInteractorProvider;
    this.saveSurveyNotificationInteractorProvider = saveSurveyNotificationInteractorProvider;
  }

  // Each get runs once per call, and the fields are filled one after another. If a provider
  // throws, the fields earlier in the list are already set and the later ones are not.
  @Override
  public void injectMembers(FCMService instance) {
    injectContext(instance, contextProvider.get());
    injectElmetroApplication(instance, elmetroApplicationProvider.get());
    injectFcmUploadManager(instance, fcmUploadManagerProvider.get());
    injectSaveTreatmentsNotificationsInteractor(instance, saveTreatmentsNotificationsInteractorProvider.get());
    injectGetTreatmentNotificationsCounterInteractor(instance, getTreatmentNotificationsCounterInteractorProvider.get());
    injectGetSyncNotificationsCounterInteractor(instance, getSyncNotificationsCounterInteractorProvider.get());
    injectSaveSyncReminderNotificationsInteractor(instance, saveSyncReminderNotificationsInteractorProvider.get());
    injectSaveSurveyNotificationInteractor(instance, saveSurveyNotificationInteractorProvider.get());
  }

  // Takes the providers in the same order as the constructor; swapping two providers of the same
  // type would compile but set the wrong fields.
  public static MembersInjector<FCMService> create(Provider<Context> contextProvider,
      Provider<ElmetroApplication> elmetroApplicationProvider,
      Provider<FcmUploadManager> fcmUploadManagerProvider,
      Provider<SaveTreatmentsNotificationsInteractor> saveTreatmentsNotificationsInteractorProvider,
      Provider<GetTreatmentsNotificationsCounterInteractor> getTreatmentNotificationsCounterInteractorProvider,
      Provider<GetSyncNotificationsCounterInteractor> getSyncNotificationsCounterInteractorProvider,
      Provider<SaveSyncNotificationsInteractor> saveSyncReminderNotificationsInteractorProvider,
      Provider<SaveSurveyNotificationInteractor> saveSurveyNotificationInteractorProvider) {
    return new FCMService_MembersInjector(contextProvider, elmetroApplicationProvider, fcmUploadManagerProvider, saveTreatmentsNotificationsInteractorProvider, getTreatmentNotificationsCounterInteractorProvider, getSyncNotificationsCounterInteractorProvider, saveSyncReminderNotificationsInteractorProvider, saveSurveyNotificationInteractorProvider);
  }

  // The ApplicationContext annotation on this setter matches the qualifier on the field, so the
  // value passed here should be the application context.
  @InjectedFieldSignature("com.elmetro.service.FCMService.context")
  @ApplicationContext
  public static void injectContext(FCMService instance, Context context) {
    instance.context = context;
  }

  // Writes the field directly, so the field must stay visible from this package.
  @InjectedFieldSignature("com.elmetro.service.FCMService.elmetroApplication")
  public static void injectElmetroApplication(FCMService instance,
      ElmetroApplication elmetroApplication) {
    instance.elmetroApplication = elmetroApplication;
  }

  // Replaces any upload manager the service already holds.
  @InjectedFieldSignature("com.elmetro.service.FCMService.fcmUploadManager")
  public static void injectFcmUploadManager(FCMService instance,
      FcmUploadManager fcmUploadManager) {
    instance.fcmUploadManager = fcmUploadManager;
  }

  // The next four setters do the same plain assignment, one field each.
  @InjectedFieldSignature("com.elmetro.service.FCMService.saveTreatmentsNotificationsInteractor")
  public static void injectSaveTreatmentsNotificationsInteractor(FCMService instance,
      SaveTreatmentsNotificationsInteractor saveTreatmentsNotificationsInteractor) {
    instance.saveTreatmentsNotificationsInteractor = saveTreatmentsNotificationsInteractor;
  }

  @InjectedFieldSignature("com.elmetro.service.FCMService.getTreatmentNotificationsCounterInteractor")
  public static void injectGetTreatmentNotificationsCounterInteractor(FCMService instance,
      GetTreatmentsNotificationsCounterInteractor getTreatmentNotificationsCounterInteractor) {
    instance.getTreatmentNotificationsCounterInteractor = getTreatmentNotificationsCounterInteractor;
  }

  @InjectedFieldSignature("com.elmetro.service.FCMService.getSyncNotificationsCounterInteractor")
  public static void injectGetSyncNotificationsCounterInteractor(FCMService instance,
      GetSyncNotificationsCounterInteractor getSyncNotificationsCounterInteractor) {
    instance.getSyncNotificationsCounterInteractor = getSyncNotificationsCounterInteractor;
  }

  @InjectedFieldSignature("com.elmetro.service.FCMService.saveSyncReminderNotificationsInteractor")
  public static void injectSaveSyncReminderNotificationsInteractor(FCMService instance,
      SaveSyncNotificationsInteractor saveSyncReminderNotificationsInteractor) {
    instance.saveSyncReminderNotificationsInteractor = saveSyncReminderNotificationsInteractor;
  }

  // Last field in the injection order. A null argument is stored as given.
  @InjectedFieldSignature("com.elmetro.service.FCMService.saveSurveyNotificationInteractor")
  public static void injectSaveSurveyNotificationInteractor(FCMService instance,
      SaveSurveyNotificationInteractor saveSurveyNotificationInteractor) {
    instance.saveSurveyNotificationInteractor = saveSurveyNotificationInteractor;
  }
}
