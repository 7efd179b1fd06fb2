/*
 * Builds an InitializationDevicePresenter in two stages. get first reads six providers and passes
 * their values to the constructor through newInstance: pod and cuff BLE, the cuff and pod unpair
 * interactors, the cuff firmware-update interactor and the Firebase tracking manager. It then
 * reads three more providers and sets the base-presenter fields through
 * BasePresenter_MembersInjector. InitializationDevicePresenter_MembersInjector performs only that
 * second stage, for an instance that already exists. Nothing is cached, so every get call reads
 * all nine providers and returns a new presenter.
 */
package com.elmetro.ui.initialization.device;

import com.elmetro.domain.ble.CuffBle;
import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.interactor.UnpairCuffInteractor;
import com.elmetro.domain.interactor.UnpairPodInteractor;
import com.elmetro.domain.interactor.UpdateFirmwareCuffInteractor;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitializationDevicePresenter_Factory implements Factory<InitializationDevicePresenter> {
  // The first six providers supply constructor arguments, in the order newInstance declares them.
  private final Provider<PodBle> podBleProvider;

  private final Provider<CuffBle> cuffBleProvider;

  private final Provider<UnpairCuffInteractor> unpairCuffInteractorProvider;

  private final Provider<UnpairPodInteractor> unpairPodInteractorProvider;

  private final Provider<UpdateFirmwareCuffInteractor> updateFirmwareCuffInteractorProvider;

  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  // The last three providers supply base-class fields that are set after construction, not
  // constructor arguments.
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private InitializationDevicePresenter_Factory(Provider<PodBle> podBleProvider,
      Provider<CuffBle> cuffBleProvider, Provider<UnpairCuffInteractor> unpairCuffInteractorProvider,
      Provider<UnpairPodInteractor> unpairPodInteractorProvider,
      Provider<UpdateFirmwareCuffInteractor> updateFirmwareCuffInteractorProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.podBleProvider = podBleProvider;
    this.cuffBleProvider = cuffBleProvider;
    this.unpairCuffInteractorProvider = unpairCuffInteractorProvider;
    this.unpairPodInteractorProvider = unpairPodInteractorProvider;
    this.updateFirmwareCuffInteractorProvider = updateFirmwareCuffInteractorProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public InitializationDevicePresenter get() {
    // The argument order must match the constructor. All six parameters have distinct types, so a
    // mismatch fails to compile rather than silently swapping values.
    InitializationDevicePresenter instance = newInstance(podBleProvider.get(), cuffBleProvider.get(), unpairCuffInteractorProvider.get(), unpairPodInteractorProvider.get(), updateFirmwareCuffInteractorProvider.get(), firebaseTrackingManagerProvider.get());
    // Field injection follows construction, so the presenter's constructor sees only its six
    // arguments and cannot rely on the session preferences, feature flags or log writer. If one of
    // these providers throws, get returns nothing and the instance is dropped.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  // Stores all nine providers without calling any of them. Resolution is deferred to get, so a
  // failing provider shows up only when a presenter is requested.
  public static InitializationDevicePresenter_Factory create(Provider<PodBle> podBleProvider,
      Provider<CuffBle> cuffBleProvider, Provider<UnpairCuffInteractor> unpairCuffInteractorProvider,
      Provider<UnpairPodInteractor> unpairPodInteractorProvider,
      Provider<UpdateFirmwareCuffInteractor> updateFirmwareCuffInteractorProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new InitializationDevicePresenter_Factory(podBleProvider, cuffBleProvider, unpairCuffInteractorProvider, unpairPodInteractorProvider, updateFirmwareCuffInteractorProvider, firebaseTrackingManagerProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  // Constructor-only path: a presenter obtained here has its six dependencies but none of the
  // three base fields until a members injector is applied.
  public static InitializationDevicePresenter newInstance(PodBle podBle, CuffBle cuffBle,
      UnpairCuffInteractor unpairCuffInteractor, UnpairPodInteractor unpairPodInteractor,
      UpdateFirmwareCuffInteractor updateFirmwareCuffInteractor,
      FirebaseTrackingManager firebaseTrackingManager) {
    return new InitializationDevicePresenter(podBle, cuffBle, unpairCuffInteractor, unpairPodInteractor, updateFirmwareCuffInteractor, firebaseTrackingManager);
  }
}
