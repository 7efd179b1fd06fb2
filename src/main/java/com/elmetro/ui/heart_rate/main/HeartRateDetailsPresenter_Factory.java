/*
 * Builds a HeartRateDetailsPresenter in two stages. The constructor first takes a network handler
 * and a refresh-token interactor, then BasePresenter_MembersInjector sets the session preferences,
 * feature flags and log writer. get pulls all five dependencies from their providers on each call,
 * so each call yields a new presenter. newInstance covers only the constructor stage and leaves
 * the inherited fields unset. The constructor is private, so create is the only way to obtain a
 * factory.
 */
package com.elmetro.ui.heart_rate.main;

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
public final class HeartRateDetailsPresenter_Factory implements Factory<HeartRateDetailsPresenter> {
  /**
   * There is one provider per dependency, and each is read on every get rather than cached here.
   */
  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private HeartRateDetailsPresenter_Factory(Provider<NetworkHandler> networkHandlerProvider,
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
  public HeartRateDetailsPresenter get() {
    // Construction comes first because the field setters need an instance to write into. The two
    // constructor arguments are resolved before the three field dependencies.
    HeartRateDetailsPresenter instance = newInstance(networkHandlerProvider.get(), refreshTokenInteractorProvider.get());
    // The same three writes, in the same order, appear in
    // HeartRateDetailsPresenter_MembersInjector.injectMembers. The two must stay in step if the
    // base presenter's injected fields change.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  /**
   * Providers are stored, not resolved, so nothing is fetched until get runs.
   */
  public static HeartRateDetailsPresenter_Factory create(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new HeartRateDetailsPresenter_Factory(networkHandlerProvider, refreshTokenInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Covers the constructor stage alone. A presenter from here lacks the session, feature-flag and
   * logger fields until they are injected separately.
   */
  public static HeartRateDetailsPresenter newInstance(NetworkHandler networkHandler,
      RefreshTokenInteractor refreshTokenInteractor) {
    return new HeartRateDetailsPresenter(networkHandler, refreshTokenInteractor);
  }
}
