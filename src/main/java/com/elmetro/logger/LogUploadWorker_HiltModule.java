/*
 * Registers the worker's assisted factory in a string-keyed map, installed in the singleton
 * component.
 */
package com.elmetro.logger;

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
    topLevelClass = LogUploadWorker.class
)
public interface LogUploadWorker_HiltModule {
  /**
   * The key equals LogUploadWorker's fully qualified class name, so a worker lookup by that name
   * finds this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.elmetro.logger.LogUploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(LogUploadWorker_AssistedFactory factory);
}
