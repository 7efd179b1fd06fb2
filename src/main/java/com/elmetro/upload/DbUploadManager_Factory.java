/*
 * Builds DbUploadManager objects for Dagger injection from four providers. create stores the
 * providers. get asks each provider for a value and passes the results to newInstance, which calls
 * the DbUploadManager constructor. newInstance can also be called directly with values that are
 * already built.
 */
package com.elmetro.upload;

import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.interactor.GetLocalRawDataInteractor;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded only as metadata; this class keeps no instance, so every get
 * call builds a new manager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbUploadManager_Factory implements Factory<DbUploadManager> {
  /**
   * Providers are stored instead of values, so each dependency is fetched at every get call rather
   * than when the factory is created.
   */
  private final Provider<GetLocalRawDataInteractor> getLocalRawDataInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<PodBle> podBleProvider;

  private final Provider<DbUploadUnitFactory> dbUploadUnitFactoryProvider;

  @Override
  public DbUploadManager get() {
    return newInstance(getLocalRawDataInteractorProvider.get(), sessionSharedPreferenceProvider.get(), podBleProvider.get(), dbUploadUnitFactoryProvider.get());
  }

  private DbUploadManager_Factory(
      Provider<GetLocalRawDataInteractor> getLocalRawDataInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<PodBle> podBleProvider, Provider<DbUploadUnitFactory> dbUploadUnitFactoryProvider) {
    this.getLocalRawDataInteractorProvider = getLocalRawDataInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.podBleProvider = podBleProvider;
    this.dbUploadUnitFactoryProvider = dbUploadUnitFactoryProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static DbUploadManager_Factory create(
      Provider<GetLocalRawDataInteractor> getLocalRawDataInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<PodBle> podBleProvider, Provider<DbUploadUnitFactory> dbUploadUnitFactoryProvider) {
    return new DbUploadManager_Factory(getLocalRawDataInteractorProvider, sessionSharedPreferenceProvider, podBleProvider, dbUploadUnitFactoryProvider);
  }

  public static DbUploadManager newInstance(GetLocalRawDataInteractor getLocalRawDataInteractor,
      SessionSharedPreference sessionSharedPreference, PodBle podBle,
      DbUploadUnitFactory dbUploadUnitFactory) {
    return new DbUploadManager(getLocalRawDataInteractor, sessionSharedPreference, podBle, dbUploadUnitFactory);
  }
}
