/*
 * Builds HomePresenter instances. get pulls the three upload collaborators from their providers
 * and builds the presenter through newInstance. It then sets the session preference, feature-flag
 * preference and log writer fields through BasePresenter_MembersInjector. The factory holds only
 * providers, so every get call asks each provider again and returns a new HomePresenter. create is
 * the only way to obtain a factory because the constructor is private.
 */
package com.elmetro.ui.home;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;
import com.elmetro.upload.DbUploadScheduler;
import com.elmetro.upload.FcmUploadManager;
import com.elmetro.upload.SyncUploadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Providers are stored instead of values so dependencies are resolved each time get runs, not
   * when the factory is created.
   */
  private final Provider<FcmUploadManager> fcmUploadManagerProvider;

  private final Provider<DbUploadScheduler> dbUploadSchedulerProvider;

  private final Provider<SyncUploadManager> syncUploadManagerProvider;

  /**
   * These last three providers feed fields declared on the base presenter, not constructor
   * parameters.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private HomePresenter_Factory(Provider<FcmUploadManager> fcmUploadManagerProvider,
      Provider<DbUploadScheduler> dbUploadSchedulerProvider,
      Provider<SyncUploadManager> syncUploadManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.fcmUploadManagerProvider = fcmUploadManagerProvider;
    this.dbUploadSchedulerProvider = dbUploadSchedulerProvider;
    this.syncUploadManagerProvider = syncUploadManagerProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public HomePresenter get() {
    // The presenter must exist before its inherited fields can be set, so construction comes
    // first.
    HomePresenter instance = newInstance(fcmUploadManagerProvider.get(), dbUploadSchedulerProvider.get(), syncUploadManagerProvider.get());
    // Field assignment happens after the constructor returns, so the HomePresenter constructor
    // cannot rely on these base fields being set.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<FcmUploadManager> fcmUploadManagerProvider,
      Provider<DbUploadScheduler> dbUploadSchedulerProvider,
      Provider<SyncUploadManager> syncUploadManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new HomePresenter_Factory(fcmUploadManagerProvider, dbUploadSchedulerProvider, syncUploadManagerProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Builds the presenter without setting the base-presenter fields; a caller using this directly
   * has to inject them itself, for example through HomePresenter_MembersInjector.
   */
  public static HomePresenter newInstance(FcmUploadManager fcmUploadManager,
      DbUploadScheduler dbUploadScheduler, SyncUploadManager syncUploadManager) {
    return new HomePresenter(fcmUploadManager, dbUploadScheduler, syncUploadManager);
  }
}
