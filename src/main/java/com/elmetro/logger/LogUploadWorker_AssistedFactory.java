/*
 * Declares the assisted factory that builds a LogUploadWorker from the Context and
 * WorkerParameters that WorkManager supplies at run time.
 */
package com.elmetro.logger;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

import androidx.hilt.work.WorkerAssistedFactory;

@AssistedFactory
public interface LogUploadWorker_AssistedFactory extends WorkerAssistedFactory<LogUploadWorker> {
  LogUploadWorker create(Context context, WorkerParameters params);
}
