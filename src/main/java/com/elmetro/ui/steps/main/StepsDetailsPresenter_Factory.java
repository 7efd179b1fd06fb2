/*
 * Builds StepsDetailsPresenter objects. get passes the network handler and refresh-token
 * interactor to the constructor, then fills the three base-presenter fields through
 * BasePresenter_MembersInjector. create wraps the five providers. newInstance covers only the
 * constructor step, so callers that use it directly must set the base fields themselves.
 */
package com.elmetro.ui.steps.main;

import com.elmetro.data.net.NetworkHandler;
import com.elmetro.domain.interactor.RefreshTokenInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StepsDetailsPresenter_Factory implements Factory<StepsDetailsPresenter> {
  /**
   * Each provider is read again on every get call; this class stores no built values.
   */
  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  /**
   * Private, so instances come only through create.
   */
  private StepsDetailsPresenter_Factory(Provider<NetworkHandler> networkHandlerProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public StepsDetailsPresenter get() {
    // Construction comes first because the field setters need an existing instance; the
    // constructor body therefore runs before the three base fields are set.
    StepsDetailsPresenter instance = newInstance(networkHandlerProvider.get(), refreshTokenInteractorProvider.get());
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    // Same three setters in the same order as StepsDetailsPresenter_MembersInjector.injectMembers;
    // changing one without the other makes the two injection paths differ.
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static StepsDetailsPresenter_Factory create(Provider<NetworkHandler> networkHandlerProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new StepsDetailsPresenter_Factory(networkHandlerProvider, refreshTokenInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Runs the constructor only and sets none of the base-presenter fields.
   */
  public static StepsDetailsPresenter newInstance(NetworkHandler networkHandler,
      RefreshTokenInteractor refreshTokenInteractor) {
    return new StepsDetailsPresenter(networkHandler, refreshTokenInteractor);
  }
}
