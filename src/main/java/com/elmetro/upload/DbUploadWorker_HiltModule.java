/*
 * Registers DbUploadWorker's assisted factory in a map keyed by class-name strings, so code that
 * reads that map can build this worker from its name.
 */
package com.elmetro.upload;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DbUploadWorker.class
)
public interface DbUploadWorker_HiltModule {
  /**
   * The key must equal DbUploadWorker's fully qualified class name. Renaming or moving the class
   * without updating this string breaks the lookup.
   */
  @Binds
  @IntoMap
  @StringKey("com.elmetro.upload.DbUploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DbUploadWorker_AssistedFactory factory);
}
