/*
 * Creates TTRMainPresenter instances. get() builds one through the constructor with a network
 * handler and a refresh-token interactor, then sets the session preference, feature flags and log
 * writer through BasePresenter_MembersInjector. All five providers are fixed when create builds
 * the factory and are queried afresh on each get(). newInstance covers only construction, so
 * presenters made through it lack the three base fields until TTRMainPresenter_MembersInjector or
 * similar code fills them.
 */
package com.elmetro.ui.time_in_target.main;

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
public final class TTRMainPresenter_Factory implements Factory<TTRMainPresenter> {
  /**
   * Held as providers, not instances, so every get() obtains its dependencies at that moment.
   */
  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private TTRMainPresenter_Factory(Provider<NetworkHandler> networkHandlerProvider,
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
  public TTRMainPresenter get() {
    // Construction must come first; the three setter calls below need an existing instance.
    TTRMainPresenter instance = newInstance(networkHandlerProvider.get(), refreshTokenInteractorProvider.get());
    // These fields are not yet injected while the constructor runs, so the constructor cannot rely
    // on them.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  /**
   * The private constructor makes this the only way in; the parameter order matches it exactly.
   */
  public static TTRMainPresenter_Factory create(Provider<NetworkHandler> networkHandlerProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new TTRMainPresenter_Factory(networkHandlerProvider, refreshTokenInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Direct construction without providers; callers must still inject the base fields.
   */
  public static TTRMainPresenter newInstance(NetworkHandler networkHandler,
      RefreshTokenInteractor refreshTokenInteractor) {
    return new TTRMainPresenter(networkHandler, refreshTokenInteractor);
  }
}
