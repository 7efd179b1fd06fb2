package com.elmetro.upload;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

import unnamed.AssistedWorkerFactory;
import unnamed.BaseWorker;

/**
 * Context and WorkerParameters are supplied per call; all other dependencies come from injection.
 */
@AssistedFactory
public interface DbUploadWorker_AssistedFactory extends AssistedWorkerFactory {
  @Override
  BaseWorker create(Context appContext, WorkerParameters workerParams);
}
