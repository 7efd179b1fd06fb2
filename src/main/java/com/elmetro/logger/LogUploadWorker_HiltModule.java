package com.elmetro.logger;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import unnamed.m19;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LogUploadWorker.class
)
public interface LogUploadWorker_HiltModule {
  /**
   * The map key is the worker's fully qualified class name. It must change with any rename or move
   * of LogUploadWorker.
   */
  @Binds
  @IntoMap
  @StringKey("com.elmetro.logger.LogUploadWorker")
  m19 bind(LogUploadWorker_AssistedFactory factory);
}
