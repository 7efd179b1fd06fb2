/*
 * Builds LoginViewModel objects for Dagger from seven dependency providers. create stores the
 * providers without touching them. Each get call asks every provider for a value and passes all
 * seven to newInstance, which calls the constructor directly. The factory caches nothing, so every
 * get yields a new view model. Whether its dependencies are shared between calls depends on how
 * each provider is scoped.
 */
package com.elmetro.ui.login;

import com.elmetro.domain.interactor.FcmMessagingInteractor;
import com.elmetro.domain.interactor.GetUserInteractor;
import com.elmetro.domain.interactor.LoginInteractor;
import com.elmetro.domain.interactor.sso.SSOLoginInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.tracking.FirebaseTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Providers are held instead of values, so no dependency is resolved until get runs.
   */
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<SSOLoginInteractor> ssoLoginInteractorProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<FcmMessagingInteractor> fcmMessagingInteractorProvider;

  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  /**
   * Last constructor argument; field order here follows the constructor's parameter order, which
   * keeps the four matching lists easy to check when a dependency is added.
   */
  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  /**
   * Private, so instances come only through create.
   */
  private LoginViewModel_Factory(Provider<LoginInteractor> loginInteractorProvider,
      Provider<SSOLoginInteractor> ssoLoginInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<FcmMessagingInteractor> fcmMessagingInteractorProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.ssoLoginInteractorProvider = ssoLoginInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.fcmMessagingInteractorProvider = fcmMessagingInteractorProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  /**
   * Resolves the providers left to right, loginInteractorProvider first and
   * featureFlagsSharedPreferenceProvider last. If one throws, the later ones are not called and no
   * view model is built.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(loginInteractorProvider.get(), ssoLoginInteractorProvider.get(), getUserInteractorProvider.get(), fcmMessagingInteractorProvider.get(), firebaseTrackingManagerProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it only stores the providers, so no dependency is
   * built at wiring time.
   */
  public static LoginViewModel_Factory create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<SSOLoginInteractor> ssoLoginInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<FcmMessagingInteractor> fcmMessagingInteractorProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new LoginViewModel_Factory(loginInteractorProvider, ssoLoginInteractorProvider, getUserInteractorProvider, fcmMessagingInteractorProvider, firebaseTrackingManagerProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Builds one view model from values already in hand, with no provider lookups; get delegates
   * here, so the constructor call lives in one place.
   */
  public static LoginViewModel newInstance(LoginInteractor loginInteractor,
      SSOLoginInteractor ssoLoginInteractor, GetUserInteractor getUserInteractor,
      FcmMessagingInteractor fcmMessagingInteractor,
      FirebaseTrackingManager firebaseTrackingManager,
      SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    return new LoginViewModel(loginInteractor, ssoLoginInteractor, getUserInteractor, fcmMessagingInteractor, firebaseTrackingManager, sessionSharedPreference, featureFlagsSharedPreference);
  }
}
