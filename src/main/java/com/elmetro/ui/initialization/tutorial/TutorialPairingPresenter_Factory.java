/*
 * Builds TutorialPairingPresenter objects. get() takes a logout interactor, pod and cuff BLE
 * objects and a tracking manager from their providers and passes them to the constructor. It then
 * sets three base-presenter fields through BasePresenter_MembersInjector: session preferences,
 * feature flags and the log writer. create() stores all seven providers, and newInstance()
 * performs only the constructor step.
 */
package com.elmetro.ui.initialization.tutorial;

import com.elmetro.domain.ble.CuffBle;
import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.interactor.LogoutInteractor;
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
public final class TutorialPairingPresenter_Factory implements Factory<TutorialPairingPresenter> {
  /**
   * The first four providers supply constructor arguments; the last three supply fields set after
   * construction.
   */
  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<PodBle> podBleProvider;

  private final Provider<CuffBle> cuffBleProvider;

  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  /**
   * These three match the providers held by TutorialPairingPresenter_MembersInjector and go
   * through the same static setters.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private TutorialPairingPresenter_Factory(Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<PodBle> podBleProvider, Provider<CuffBle> cuffBleProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.podBleProvider = podBleProvider;
    this.cuffBleProvider = cuffBleProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public TutorialPairingPresenter get() {
    // Arguments are fetched in the constructor's order: logout interactor, pod BLE, cuff BLE,
    // tracking manager. Each of the seven providers is called once per get(), so every presenter
    // receives whatever those providers return at that moment.
    TutorialPairingPresenter instance = newInstance(logoutInteractorProvider.get(), podBleProvider.get(), cuffBleProvider.get(), firebaseTrackingManagerProvider.get());
    // Field injection writes into the new instance, so it must follow construction; the factory
    // does not set these three fields until the calls below finish.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static TutorialPairingPresenter_Factory create(
      Provider<LogoutInteractor> logoutInteractorProvider, Provider<PodBle> podBleProvider,
      Provider<CuffBle> cuffBleProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new TutorialPairingPresenter_Factory(logoutInteractorProvider, podBleProvider, cuffBleProvider, firebaseTrackingManagerProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Returns a presenter without the base fields; get() or the members injector must complete it.
   */
  public static TutorialPairingPresenter newInstance(LogoutInteractor logoutInteractor,
      PodBle podBle, CuffBle cuffBle, FirebaseTrackingManager firebaseTrackingManager) {
    return new TutorialPairingPresenter(logoutInteractor, podBle, cuffBle, firebaseTrackingManager);
  }
}
