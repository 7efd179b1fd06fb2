package com.elmetro.logger;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

import unnamed.m19;
import unnamed.uk4;

/**
 * Context and WorkerParameters are passed by the caller, not injected.
 */
@AssistedFactory
public interface LogUploadWorker_AssistedFactory extends m19 {
  uk4 create(Context context, WorkerParameters params);
}
