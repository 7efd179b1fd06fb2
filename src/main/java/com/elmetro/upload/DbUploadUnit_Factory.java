/*
 * Creates DbUploadUnit objects from providers of the delete, sync-upload-URL and upload raw-data
 * interactors. get resolves all three at call time and passes the instances to newInstance in
 * constructor order.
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
 * No scope is recorded, so each get builds a fresh DbUploadUnit from whatever the providers return
 * at that moment.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DbUploadUnit_Factory implements Factory<DbUploadUnit> {
  private final Provider<DeleteRawDataInteractor> deleteRawDataInteractorProvider;

  private final Provider<GetSyncUploadUrlInteractor> getSyncUploadUrlInteractorProvider;

  private final Provider<UploadRawDataInteractor> uploadRawDataInteractorProvider;

  private DbUploadUnit_Factory(Provider<DeleteRawDataInteractor> deleteRawDataInteractorProvider,
      Provider<GetSyncUploadUrlInteractor> getSyncUploadUrlInteractorProvider,
      Provider<UploadRawDataInteractor> uploadRawDataInteractorProvider) {
    this.deleteRawDataInteractorProvider = deleteRawDataInteractorProvider;
    this.getSyncUploadUrlInteractorProvider = getSyncUploadUrlInteractorProvider;
    this.uploadRawDataInteractorProvider = uploadRawDataInteractorProvider;
  }

  @Override
  public DbUploadUnit get() {
    // Java evaluates arguments left to right, so the delete interactor is obtained before the URL
    // and upload ones. If one provider throws, the later ones are never asked and no unit is
    // built.
    return newInstance(deleteRawDataInteractorProvider.get(), getSyncUploadUrlInteractorProvider.get(), uploadRawDataInteractorProvider.get());
  }

  public static DbUploadUnit_Factory create(
      Provider<DeleteRawDataInteractor> deleteRawDataInteractorProvider,
      Provider<GetSyncUploadUrlInteractor> getSyncUploadUrlInteractorProvider,
      Provider<UploadRawDataInteractor> uploadRawDataInteractorProvider) {
    return new DbUploadUnit_Factory(deleteRawDataInteractorProvider, getSyncUploadUrlInteractorProvider, uploadRawDataInteractorProvider);
  }

  /**
   * Takes ready interactors, so a DbUploadUnit can also be made directly, with no providers
   * involved.
   */
  public static DbUploadUnit newInstance(DeleteRawDataInteractor deleteRawDataInteractor,
      GetSyncUploadUrlInteractor getSyncUploadUrlInteractor,
      UploadRawDataInteractor uploadRawDataInteractor) {
    return new DbUploadUnit(deleteRawDataInteractor, getSyncUploadUrlInteractor, uploadRawDataInteractor);
  }
}
