/*
 * Builds LogUploadWorker instances from two kinds of input: the Context and WorkerParameters
 * passed in at call time, and a MobileLogWriter and MobileLogApi resolved from stored providers.
 * It does not implement Factory because its get needs those runtime arguments.
 * LogUploadWorker_AssistedFactory_Impl is the caller.
 */
package com.elmetro.logger;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.elmetro.data.net.MobileLogApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LogUploadWorker_Factory {
  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private final Provider<MobileLogApi> mobileLogApiProvider;

  private LogUploadWorker_Factory(Provider<MobileLogWriter> mobileLogWriterProvider,
      Provider<MobileLogApi> mobileLogApiProvider) {
    this.mobileLogWriterProvider = mobileLogWriterProvider;
    this.mobileLogApiProvider = mobileLogApiProvider;
  }

  public LogUploadWorker get(Context context, WorkerParameters params) {
    // The runtime arguments come first and pass through unchanged. The two providers are queried
    // on each call, so each worker gets whatever writer and API they return at that moment.
    return newInstance(context, params, mobileLogWriterProvider.get(), mobileLogApiProvider.get());
  }

  public static LogUploadWorker_Factory create(Provider<MobileLogWriter> mobileLogWriterProvider,
      Provider<MobileLogApi> mobileLogApiProvider) {
    return new LogUploadWorker_Factory(mobileLogWriterProvider, mobileLogApiProvider);
  }

  public static LogUploadWorker newInstance(Context appContext, WorkerParameters params,
      MobileLogWriter mobileLogWriter, MobileLogApi mobileLogApi) {
    return new LogUploadWorker(appContext, params, mobileLogWriter, mobileLogApi);
  }
}
