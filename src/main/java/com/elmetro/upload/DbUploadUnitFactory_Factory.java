/*
 * Builds DbUploadUnitFactory objects from three interactor providers. Unlike the other factories
 * in this set, get does not resolve them. It forwards the provider objects themselves, so the
 * built object can obtain delete, upload-URL and upload interactors later, each time it calls get
 * on them, instead of holding one fixed set made at construction.
 */
package com.elmetro.upload;

import com.elmetro.domain.interactor.DeleteRawDataInteractor;
import com.elmetro.domain.interactor.GetSyncUploadUrlInteractor;
import com.elmetro.domain.interactor.UploadRawDataInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata means the binding is unscoped, so every get yields a new
 * DbUploadUnitFactory.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DbUploadUnitFactory_Factory implements Factory<DbUploadUnitFactory> {
  private final Provider<DeleteRawDataInteractor> deleteRawDataInteractorProvider;

  private final Provider<GetSyncUploadUrlInteractor> getSyncUploadUrlInteractorProvider;

  private final Provider<UploadRawDataInteractor> uploadRawDataInteractorProvider;

  private DbUploadUnitFactory_Factory(
      Provider<DeleteRawDataInteractor> deleteRawDataInteractorProvider,
      Provider<GetSyncUploadUrlInteractor> getSyncUploadUrlInteractorProvider,
      Provider<UploadRawDataInteractor> uploadRawDataInteractorProvider) {
    this.deleteRawDataInteractorProvider = deleteRawDataInteractorProvider;
    this.getSyncUploadUrlInteractorProvider = getSyncUploadUrlInteractorProvider;
    this.uploadRawDataInteractorProvider = uploadRawDataInteractorProvider;
  }

  @Override
  public DbUploadUnitFactory get() {
    // Passes providers, not values: no interactor is created here. Construction stays cheap, and
    // any failure in building an interactor shows up only when DbUploadUnitFactory asks for one.
    return newInstance(deleteRawDataInteractorProvider, getSyncUploadUrlInteractorProvider, uploadRawDataInteractorProvider);
  }

  public static DbUploadUnitFactory_Factory create(
      Provider<DeleteRawDataInteractor> deleteRawDataInteractorProvider,
      Provider<GetSyncUploadUrlInteractor> getSyncUploadUrlInteractorProvider,
      Provider<UploadRawDataInteractor> uploadRawDataInteractorProvider) {
    return new DbUploadUnitFactory_Factory(deleteRawDataInteractorProvider, getSyncUploadUrlInteractorProvider, uploadRawDataInteractorProvider);
  }

  /**
   * The parameters are typed as javax.inject.Provider while the fields are
   * dagger.internal.Provider. Passing the fields straight through compiles only because each
   * dagger.internal.Provider is also a javax.inject.Provider.
   */
  public static DbUploadUnitFactory newInstance(
      javax.inject.Provider<DeleteRawDataInteractor> deleteRawDataInteractorProvider,
      javax.inject.Provider<GetSyncUploadUrlInteractor> getSyncUploadUrlInteractorProvider,
      javax.inject.Provider<UploadRawDataInteractor> uploadRawDataInteractorProvider) {
    return new DbUploadUnitFactory(deleteRawDataInteractorProvider, getSyncUploadUrlInteractorProvider, uploadRawDataInteractorProvider);
  }
}
