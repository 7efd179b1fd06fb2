/*
 * Builds a BloodPressureMainPresenter in two stages. get() first calls the constructor with a
 * network handler and a refresh-token interactor. It then fills the three fields the presenter
 * inherits from its base presenter through BasePresenter_MembersInjector. create() is the only way
 * to obtain the factory, and newInstance runs only the constructor stage. Each get() call asks
 * every provider once, so whether instances are shared depends on how those providers are scoped.
 */
package com.elmetro.ui.bloodPressure.main;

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
public final class BloodPressureMainPresenter_Factory implements Factory<BloodPressureMainPresenter> {
  /**
   * This and the next provider feed the constructor. The remaining three feed field injection
   * after construction.
   */
  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private BloodPressureMainPresenter_Factory(Provider<NetworkHandler> networkHandlerProvider,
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
  public BloodPressureMainPresenter get() {
    // Construction must come first because the setters need an existing object. As a result, the
    // inherited session, feature-flag and logger fields are still unset while the constructor body
    // runs.
    BloodPressureMainPresenter instance = newInstance(networkHandlerProvider.get(), refreshTokenInteractorProvider.get());
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  /**
   * Stores the five providers without calling them; nothing is resolved until get().
   */
  public static BloodPressureMainPresenter_Factory create(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new BloodPressureMainPresenter_Factory(networkHandlerProvider, refreshTokenInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Bypasses all providers and skips the inherited fields. A caller using it directly must inject
   * those separately, for example through BloodPressureMainPresenter_MembersInjector.
   */
  public static BloodPressureMainPresenter newInstance(NetworkHandler networkHandler,
      RefreshTokenInteractor refreshTokenInteractor) {
    return new BloodPressureMainPresenter(networkHandler, refreshTokenInteractor);
  }
}
