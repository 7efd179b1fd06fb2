package com.elmetro;

import androidx.hilt.work.HiltWorkerFactory;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.ElmetroBleLogger;
import com.elmetro.logger.LogUploadScheduler;
import com.elmetro.logger.MobileLogWriter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills ElmetroApplication's injected fields, asking each provider once per injectMembers
 * call.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElmetroApplication_MembersInjector implements MembersInjector<ElmetroApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<LogUploadScheduler> logUploadSchedulerProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<ElmetroBleLogger> elmetroBleLoggerProvider;

  private ElmetroApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<LogUploadScheduler> logUploadSchedulerProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<ElmetroBleLogger> elmetroBleLoggerProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.logUploadSchedulerProvider = logUploadSchedulerProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.elmetroBleLoggerProvider = elmetroBleLoggerProvider;
  }

  @Override
  public void injectMembers(ElmetroApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectLogUploadScheduler(instance, logUploadSchedulerProvider.get());
    injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    injectElmetroBleLogger(instance, elmetroBleLoggerProvider.get());
  }

  public static MembersInjector<ElmetroApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<LogUploadScheduler> logUploadSchedulerProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<ElmetroBleLogger> elmetroBleLoggerProvider) {
    return new ElmetroApplication_MembersInjector(workerFactoryProvider, logUploadSchedulerProvider, mobileLogWriterProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, elmetroBleLoggerProvider);
  }

  // Same-package field writes: the lateinit fields on ElmetroApplication must stay non-private.
  @InjectedFieldSignature("com.elmetro.ElmetroApplication.workerFactory")
  public static void injectWorkerFactory(ElmetroApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.elmetro.ElmetroApplication.logUploadScheduler")
  public static void injectLogUploadScheduler(ElmetroApplication instance,
      LogUploadScheduler logUploadScheduler) {
    instance.logUploadScheduler = logUploadScheduler;
  }

  @InjectedFieldSignature("com.elmetro.ElmetroApplication.mobileLogWriter")
  public static void injectMobileLogWriter(ElmetroApplication instance,
      MobileLogWriter mobileLogWriter) {
    instance.mobileLogWriter = mobileLogWriter;
  }

  @InjectedFieldSignature("com.elmetro.ElmetroApplication.sessionSharedPreference")
  public static void injectSessionSharedPreference(ElmetroApplication instance,
      SessionSharedPreference sessionSharedPreference) {
    instance.sessionSharedPreference = sessionSharedPreference;
  }

  @InjectedFieldSignature("com.elmetro.ElmetroApplication.featureFlagsSharedPreference")
  public static void injectFeatureFlagsSharedPreference(ElmetroApplication instance,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    instance.featureFlagsSharedPreference = featureFlagsSharedPreference;
  }

  @InjectedFieldSignature("com.elmetro.ElmetroApplication.elmetroBleLogger")
  public static void injectElmetroBleLogger(ElmetroApplication instance,
      ElmetroBleLogger elmetroBleLogger) {
    instance.elmetroBleLogger = elmetroBleLogger;
  }
}
