/*
 * Builds SyncUploadManager, which takes ten inputs, the most of any factory in this set: the
 * application Context, five raw-data interactors (save, get local, delete, get sync-upload URL,
 * upload), session preferences, a DbUploadScheduler, PodBle and a MobileLogger. get resolves all
 * ten providers in one call and passes them by position to newInstance and then to the
 * constructor. The argument order must therefore stay identical in the fields, create, get,
 * newInstance and the constructor.
 */
package com.elmetro.upload;

import android.content.Context;

import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.interactor.DeleteRawDataInteractor;
import com.elmetro.domain.interactor.GetLocalRawDataInteractor;
import com.elmetro.domain.interactor.GetSyncUploadUrlInteractor;
import com.elmetro.domain.interactor.SaveRawDataInteractor;
import com.elmetro.domain.interactor.UploadRawDataInteractor;
import com.elmetro.domain.logger.MobileLogger;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both this manager and DbUploadScheduler are marked Singleton, and both take the application
 * Context. This factory still builds a new manager on every get, so single-instance behavior
 * depends on whatever holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SyncUploadManager_Factory implements Factory<SyncUploadManager> {
  /**
   * The qualifier metadata marks this as the application Context. That Context is not tied to any
   * activity, which suits an object meant to live as a singleton.
   */
  private final Provider<Context> contextProvider;

  /**
   * This and the next four providers cover the raw-data path: save, read local data, delete,
   * obtain an upload URL and upload. DbUploadUnit_Factory takes three of the same interactor
   * types.
   */
  private final Provider<SaveRawDataInteractor> saveRawDataInteractorProvider;

  private final Provider<GetLocalRawDataInteractor> getLocalRawDataInteractorProvider;

  private final Provider<DeleteRawDataInteractor> deleteRawDataInteractorProvider;

  private final Provider<GetSyncUploadUrlInteractor> getSyncUploadUrlInteractorProvider;

  private final Provider<UploadRawDataInteractor> uploadRawDataInteractorProvider;

  /**
   * DbUploadWorker_Factory also injects SessionSharedPreference, so the manager and the worker
   * read the same preference type.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<DbUploadScheduler> dbUploadSchedulerProvider;

  /**
   * PodBle is also injected into DbUploadWorker and FirmwareUpdate. Whether they share one object
   * depends on how PodBle is bound.
   */
  private final Provider<PodBle> podBleProvider;

  private final Provider<MobileLogger> mobileLoggerProvider;

  /**
   * Private, so instances come only from create, which takes the ten providers in this same order.
   */
  private SyncUploadManager_Factory(Provider<Context> contextProvider,
      Provider<SaveRawDataInteractor> saveRawDataInteractorProvider,
      Provider<GetLocalRawDataInteractor> getLocalRawDataInteractorProvider,
      Provider<DeleteRawDataInteractor> deleteRawDataInteractorProvider,
      Provider<GetSyncUploadUrlInteractor> getSyncUploadUrlInteractorProvider,
      Provider<UploadRawDataInteractor> uploadRawDataInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<DbUploadScheduler> dbUploadSchedulerProvider, Provider<PodBle> podBleProvider,
      Provider<MobileLogger> mobileLoggerProvider) {
    this.contextProvider = contextProvider;
    this.saveRawDataInteractorProvider = saveRawDataInteractorProvider;
    this.getLocalRawDataInteractorProvider = getLocalRawDataInteractorProvider;
    this.deleteRawDataInteractorProvider = deleteRawDataInteractorProvider;
    this.getSyncUploadUrlInteractorProvider = getSyncUploadUrlInteractorProvider;
    this.uploadRawDataInteractorProvider = uploadRawDataInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.dbUploadSchedulerProvider = dbUploadSchedulerProvider;
    this.podBleProvider = podBleProvider;
    this.mobileLoggerProvider = mobileLoggerProvider;
  }

  @Override
  public SyncUploadManager get() {
    // Resolves the ten providers left to right in declaration order. If any throws, the later
    // providers are not called and no manager is built. Nothing is cached here, so two calls
    // produce two managers with separately resolved dependencies.
    return newInstance(contextProvider.get(), saveRawDataInteractorProvider.get(), getLocalRawDataInteractorProvider.get(), deleteRawDataInteractorProvider.get(), getSyncUploadUrlInteractorProvider.get(), uploadRawDataInteractorProvider.get(), sessionSharedPreferenceProvider.get(), dbUploadSchedulerProvider.get(), podBleProvider.get(), mobileLoggerProvider.get());
  }

  public static SyncUploadManager_Factory create(Provider<Context> contextProvider,
      Provider<SaveRawDataInteractor> saveRawDataInteractorProvider,
      Provider<GetLocalRawDataInteractor> getLocalRawDataInteractorProvider,
      Provider<DeleteRawDataInteractor> deleteRawDataInteractorProvider,
      Provider<GetSyncUploadUrlInteractor> getSyncUploadUrlInteractorProvider,
      Provider<UploadRawDataInteractor> uploadRawDataInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<DbUploadScheduler> dbUploadSchedulerProvider, Provider<PodBle> podBleProvider,
      Provider<MobileLogger> mobileLoggerProvider) {
    return new SyncUploadManager_Factory(contextProvider, saveRawDataInteractorProvider, getLocalRawDataInteractorProvider, deleteRawDataInteractorProvider, getSyncUploadUrlInteractorProvider, uploadRawDataInteractorProvider, sessionSharedPreferenceProvider, dbUploadSchedulerProvider, podBleProvider, mobileLoggerProvider);
  }

  /**
   * All ten parameter types differ, so a misordered argument list fails to compile instead of
   * silently wiring the wrong dependency.
   */
  public static SyncUploadManager newInstance(Context context,
      SaveRawDataInteractor saveRawDataInteractor,
      GetLocalRawDataInteractor getLocalRawDataInteractor,
      DeleteRawDataInteractor deleteRawDataInteractor,
      GetSyncUploadUrlInteractor getSyncUploadUrlInteractor,
      UploadRawDataInteractor uploadRawDataInteractor,
      SessionSharedPreference sessionSharedPreference, DbUploadScheduler dbUploadScheduler,
      PodBle podBle, MobileLogger mobileLogger) {
    return new SyncUploadManager(context, saveRawDataInteractor, getLocalRawDataInteractor, deleteRawDataInteractor, getSyncUploadUrlInteractor, uploadRawDataInteractor, sessionSharedPreference, dbUploadScheduler, podBle, mobileLogger);
  }
}
