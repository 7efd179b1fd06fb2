/*
 * Builds FirmwareUpdate objects: get pulls a PodBle and a SaveElmetroLogInteractor from the two
 * stored providers and hands them to newInstance, which calls the constructor. The constructor is
 * private, so a factory is obtained only through create.
 */
package com.elmetro.update;

import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.interactor.SaveElmetroLogInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here. This class caches nothing and builds a new
 * FirmwareUpdate on every get, so keeping a single instance depends on whatever holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirmwareUpdate_Factory implements Factory<FirmwareUpdate> {
  private final Provider<PodBle> podBleProvider;

  private final Provider<SaveElmetroLogInteractor> saveElmetroLogInteractorProvider;

  private FirmwareUpdate_Factory(Provider<PodBle> podBleProvider,
      Provider<SaveElmetroLogInteractor> saveElmetroLogInteractorProvider) {
    this.podBleProvider = podBleProvider;
    this.saveElmetroLogInteractorProvider = saveElmetroLogInteractorProvider;
  }

  @Override
  public FirmwareUpdate get() {
    return newInstance(podBleProvider.get(), saveElmetroLogInteractorProvider.get());
  }

  public static FirmwareUpdate_Factory create(Provider<PodBle> podBleProvider,
      Provider<SaveElmetroLogInteractor> saveElmetroLogInteractorProvider) {
    return new FirmwareUpdate_Factory(podBleProvider, saveElmetroLogInteractorProvider);
  }

  public static FirmwareUpdate newInstance(PodBle podBle,
      SaveElmetroLogInteractor saveElmetroLogInteractor) {
    return new FirmwareUpdate(podBle, saveElmetroLogInteractor);
  }
}
