/*
 * Declares how DbUploadWorker is built when the work framework supplies a Context and
 * WorkerParameters at run time; the worker's other dependencies are injected.
 */
package com.elmetro.upload;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

import androidx.hilt.work.WorkerAssistedFactory;

@AssistedFactory
public interface DbUploadWorker_AssistedFactory extends WorkerAssistedFactory<DbUploadWorker> {
  @Override
  DbUploadWorker create(Context appContext, WorkerParameters workerParams);
}
