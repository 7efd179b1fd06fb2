/*
 * Builds VerificationEmailPresenter instances. Five providers feed the constructor through
 * newInstance(), and three more feed base-class fields set afterwards through
 * BasePresenter_MembersInjector. create() only captures the eight providers and resolves nothing;
 * all resolution happens inside get(), which constructs a new presenter on every call.
 */
package com.elmetro.ui.registration.verification;

import com.elmetro.domain.interactor.FcmMessagingInteractor;
import com.elmetro.domain.interactor.GetUserInteractor;
import com.elmetro.domain.interactor.LoginInteractor;
import com.elmetro.domain.interactor.ResendVerificationEmailInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.tracking.FirebaseTrackingManager;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This is generated code. Do not modify!
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationEmailPresenter_Factory implements Factory<VerificationEmailPresenter> {
  /**
   * The first five providers supply constructor arguments, in the order newInstance() declares
   * them.
   */
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<FcmMessagingInteractor> fcmMessagingInteractorProvider;

  private final Provider<ResendVerificationEmailInteractor> resendVerificationEmailInteractorProvider;

  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  /**
   * These last three supply base-presenter fields that are written after construction, not passed
   * to the constructor.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  /**
   * Private; create() is the only way to build the factory, and it passes the providers through in
   * the same order.
   */
  private VerificationEmailPresenter_Factory(Provider<LoginInteractor> loginInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<FcmMessagingInteractor> fcmMessagingInteractorProvider,
      Provider<ResendVerificationEmailInteractor> resendVerificationEmailInteractorProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.fcmMessagingInteractorProvider = fcmMessagingInteractorProvider;
    this.resendVerificationEmailInteractorProvider = resendVerificationEmailInteractorProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public VerificationEmailPresenter get() {
    // The five constructor dependencies are resolved left to right before the presenter exists. If
    // one of those providers throws, no presenter is built and the later providers are never
    // asked.
    VerificationEmailPresenter instance = newInstance(loginInteractorProvider.get(), getUserInteractorProvider.get(), fcmMessagingInteractorProvider.get(), resendVerificationEmailInteractorProvider.get(), firebaseTrackingManagerProvider.get());
    // Field injection runs only after the constructor has returned, so the constructor cannot see
    // the session, feature-flag or log-writer values. These three are resolved in a fixed order
    // after the first five.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    // The returned presenter has all eight dependencies set; one from newInstance() alone has only
    // the five constructor ones.
    return instance;
  }

  /**
   * Argument order matters because every parameter is a Provider. Swapping two providers of
   * different types fails to compile, but the generic types must still line up with the fields
   * they are assigned to.
   */
  public static VerificationEmailPresenter_Factory create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<FcmMessagingInteractor> fcmMessagingInteractorProvider,
      Provider<ResendVerificationEmailInteractor> resendVerificationEmailInteractorProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new VerificationEmailPresenter_Factory(loginInteractorProvider, getUserInteractorProvider, fcmMessagingInteractorProvider, resendVerificationEmailInteractorProvider, firebaseTrackingManagerProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Static and provider-free, so tests or other code can construct the presenter directly. They
   * must then set the three base fields themselves, for example with
   * VerificationEmailPresenter_MembersInjector.
   */
  public static VerificationEmailPresenter newInstance(LoginInteractor loginInteractor,
      GetUserInteractor getUserInteractor, FcmMessagingInteractor fcmMessagingInteractor,
      ResendVerificationEmailInteractor resendVerificationEmailInteractor,
      FirebaseTrackingManager firebaseTrackingManager) {
    return new VerificationEmailPresenter(loginInteractor, getUserInteractor, fcmMessagingInteractor, resendVerificationEmailInteractor, firebaseTrackingManager);
  }
}
