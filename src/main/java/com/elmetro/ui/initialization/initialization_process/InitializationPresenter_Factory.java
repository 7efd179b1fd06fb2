/*
 * Builds a new InitializationPresenter on each get call from thirteen providers held as fields.
 * The first ten providers feed the constructor through newInstance. The last three, session
 * preferences, feature flags and the log writer, are not constructor arguments and are set
 * afterwards through the base presenter's member injector. The factory stores no built instance,
 * so every get call constructs a separate presenter and asks every provider again. create wraps
 * the providers in a factory, while newInstance builds a presenter from constructor arguments
 * alone and leaves the three base fields unset.
 */
package com.elmetro.ui.initialization.initialization_process;

import com.elmetro.calibrationonboarding.OnboardingStepManager;
import com.elmetro.domain.ble.CuffBle;
import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.interactor.CompleteCalibrationStepInteractor;
import com.elmetro.domain.interactor.GetFirstMeasurementInteractor;
import com.elmetro.domain.interactor.InitializationCheckQiInteractor;
import com.elmetro.domain.interactor.InitializationInteractor;
import com.elmetro.domain.interactor.RefreshTokenInteractor;
import com.elmetro.domain.interactor.goals.motivation.IsMotivationSentInteractor;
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitializationPresenter_Factory implements Factory<InitializationPresenter> {
  /**
   * The first ten provider fields, podBleProvider through refreshTokenInteractorProvider, match
   * newInstance's parameters in the same order; get relies on that order when it passes their
   * values.
   */
  private final Provider<PodBle> podBleProvider;

  private final Provider<CuffBle> cuffBleProvider;

  private final Provider<InitializationCheckQiInteractor> initializationCheckQiInteractorProvider;

  private final Provider<InitializationInteractor> initializationInteractorProvider;

  private final Provider<GetFirstMeasurementInteractor> getFirstMeasurementInteractorProvider;

  private final Provider<IsMotivationSentInteractor> isMotivationSentInteractorProvider;

  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  private final Provider<CompleteCalibrationStepInteractor> completeCalibrationStepInteractorProvider;

  private final Provider<OnboardingStepManager> onboardingStepManagerProvider;

  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  /**
   * These last three providers serve only the base presenter fields filled after construction and
   * are never passed to newInstance.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  /**
   * Private, so factories come only from create; each provider is stored without being called, so
   * no dependency is built until get runs.
   */
  private InitializationPresenter_Factory(Provider<PodBle> podBleProvider,
      Provider<CuffBle> cuffBleProvider,
      Provider<InitializationCheckQiInteractor> initializationCheckQiInteractorProvider,
      Provider<InitializationInteractor> initializationInteractorProvider,
      Provider<GetFirstMeasurementInteractor> getFirstMeasurementInteractorProvider,
      Provider<IsMotivationSentInteractor> isMotivationSentInteractorProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<CompleteCalibrationStepInteractor> completeCalibrationStepInteractorProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.podBleProvider = podBleProvider;
    this.cuffBleProvider = cuffBleProvider;
    this.initializationCheckQiInteractorProvider = initializationCheckQiInteractorProvider;
    this.initializationInteractorProvider = initializationInteractorProvider;
    this.getFirstMeasurementInteractorProvider = getFirstMeasurementInteractorProvider;
    this.isMotivationSentInteractorProvider = isMotivationSentInteractorProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
    this.completeCalibrationStepInteractorProvider = completeCalibrationStepInteractorProvider;
    this.onboardingStepManagerProvider = onboardingStepManagerProvider;
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  /**
   * Example: two calls to get produce two distinct presenters, with ten plus three provider
   * lookups each, twenty-six in total.
   */
  @Override
  public InitializationPresenter get() {
    // The ten values are requested in newInstance's parameter order; if any provider throws, no
    // presenter is returned and the later providers are never called.
    InitializationPresenter instance = newInstance(podBleProvider.get(), cuffBleProvider.get(), initializationCheckQiInteractorProvider.get(), initializationInteractorProvider.get(), getFirstMeasurementInteractorProvider.get(), isMotivationSentInteractorProvider.get(), firebaseTrackingManagerProvider.get(), completeCalibrationStepInteractorProvider.get(), onboardingStepManagerProvider.get(), refreshTokenInteractorProvider.get());
    // Member injection runs only after the constructor returns, so the presenter's constructor
    // cannot rely on the session preference, feature flags or log writer being set yet.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    // The caller receives the presenter with all thirteen dependencies set, ten through the
    // constructor and three through fields.
    return instance;
  }

  /**
   * Builds the factory, passing the arguments straight through in the same order, so the caller
   * must supply all thirteen providers matching the constructor's parameter list.
   */
  public static InitializationPresenter_Factory create(Provider<PodBle> podBleProvider,
      Provider<CuffBle> cuffBleProvider,
      Provider<InitializationCheckQiInteractor> initializationCheckQiInteractorProvider,
      Provider<InitializationInteractor> initializationInteractorProvider,
      Provider<GetFirstMeasurementInteractor> getFirstMeasurementInteractorProvider,
      Provider<IsMotivationSentInteractor> isMotivationSentInteractorProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<CompleteCalibrationStepInteractor> completeCalibrationStepInteractorProvider,
      Provider<OnboardingStepManager> onboardingStepManagerProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new InitializationPresenter_Factory(podBleProvider, cuffBleProvider, initializationCheckQiInteractorProvider, initializationInteractorProvider, getFirstMeasurementInteractorProvider, isMotivationSentInteractorProvider, firebaseTrackingManagerProvider, completeCalibrationStepInteractorProvider, onboardingStepManagerProvider, refreshTokenInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Builds a presenter from constructor arguments only; a presenter obtained this way keeps its
   * session preference, feature flags and log writer unset until a member injector such as
   * InitializationPresenter_MembersInjector fills them.
   */
  public static InitializationPresenter newInstance(PodBle podBle, CuffBle cuffBle,
      InitializationCheckQiInteractor initializationCheckQiInteractor,
      InitializationInteractor initializationInteractor,
      GetFirstMeasurementInteractor getFirstMeasurementInteractor,
      IsMotivationSentInteractor isMotivationSentInteractor,
      FirebaseTrackingManager firebaseTrackingManager,
      CompleteCalibrationStepInteractor completeCalibrationStepInteractor,
      OnboardingStepManager onboardingStepManager, RefreshTokenInteractor refreshTokenInteractor) {
    return new InitializationPresenter(podBle, cuffBle, initializationCheckQiInteractor, initializationInteractor, getFirstMeasurementInteractor, isMotivationSentInteractor, firebaseTrackingManager, completeCalibrationStepInteractor, onboardingStepManager, refreshTokenInteractor);
  }
}
