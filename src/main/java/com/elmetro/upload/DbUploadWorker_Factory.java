/*
 * Builds DbUploadWorker objects, which need both runtime and injected inputs. It does not
 * implement Factory, because get needs a Context and WorkerParameters that only the caller has,
 * while the four other dependencies come from stored providers.
 * DbUploadWorker_AssistedFactory_Impl holds one of these and calls get once for each worker
 * requested.
 */
package com.elmetro.upload;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.interactor.GetLocalRawDataInteractor;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DbUploadWorker_Factory {
  private final Provider<GetLocalRawDataInteractor> getLocalRawDataInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<PodBle> podBleProvider;

  /**
   * The worker receives a DbUploadUnitFactory rather than DbUploadUnit objects directly.
   */
  private final Provider<DbUploadUnitFactory> dbUploadUnitFactoryProvider;

  private DbUploadWorker_Factory(
      Provider<GetLocalRawDataInteractor> getLocalRawDataInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<PodBle> podBleProvider,
      Provider<DbUploadUnitFactory> dbUploadUnitFactoryProvider) {
    this.getLocalRawDataInteractorProvider = getLocalRawDataInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.podBleProvider = podBleProvider;
    this.dbUploadUnitFactoryProvider = dbUploadUnitFactoryProvider;
  }

  public DbUploadWorker get(Context context, WorkerParameters parameters) {
    // Each call resolves all four providers anew, so every worker gets whatever instances the
    // providers return at that time. The runtime Context and WorkerParameters are placed first,
    // ahead of the injected values.
    return newInstance(context, parameters, getLocalRawDataInteractorProvider.get(), sessionSharedPreferenceProvider.get(), podBleProvider.get(), dbUploadUnitFactoryProvider.get());
  }

  public static DbUploadWorker_Factory create(
      Provider<GetLocalRawDataInteractor> getLocalRawDataInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<PodBle> podBleProvider,
      Provider<DbUploadUnitFactory> dbUploadUnitFactoryProvider) {
    return new DbUploadWorker_Factory(getLocalRawDataInteractorProvider, sessionSharedPreferenceProvider, podBleProvider, dbUploadUnitFactoryProvider);
  }

  /**
   * The argument order must match the DbUploadWorker constructor. The six parameter types all
   * differ, so a misordered list fails to compile rather than silently wiring the wrong value.
   */
  public static DbUploadWorker newInstance(Context context, WorkerParameters parameters,
      GetLocalRawDataInteractor getLocalRawDataInteractor, SessionSharedPreference sessionSharedPreference,
      PodBle podBle, DbUploadUnitFactory dbUploadUnitFactory) {
    return new DbUploadWorker(context, parameters, getLocalRawDataInteractor, sessionSharedPreference, podBle, dbUploadUnitFactory);
  }
}
