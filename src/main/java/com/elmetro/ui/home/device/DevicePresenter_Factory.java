/*
 * Builds DevicePresenter objects for Dagger from twelve providers. Each get call passes seven
 * provider values to the constructor, then sets five more as fields: three declared on the base
 * presenter, written through BasePresenter's injector, and two on DevicePresenter, written through
 * its own injector. Construction always finishes before any field is written. The create method
 * wraps the providers once. newInstance runs only the constructor and leaves the five fields
 * unset.
 */
package com.elmetro.ui.home.device;

import com.elmetro.calibrationonboarding.DevicesOnboardingConfigProvider;
import com.elmetro.domain.ble.CuffBle;
import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.interactor.GetDevicesInteractor;
import com.elmetro.domain.interactor.GetLatestInitializationInteractor;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DevicePresenter_Factory implements Factory<DevicePresenter> {
  // This field and the six after it supply the constructor arguments, in the order they are passed
  // to newInstance.
  private final Provider<GetDevicesInteractor> getDevicesInteractorProvider;

  private final Provider<GetLatestInitializationInteractor> getLatestInitializationInteractorProvider;

  private final Provider<UnpairCuffInteractor> unpairCuffInteractorProvider;

  private final Provider<UnpairPodInteractor> unpairPodInteractorProvider;

  private final Provider<UpdateFirmwareCuffInteractor> updateFirmwareCuffInteractorProvider;

  private final Provider<PodBle> podBleProvider;

  private final Provider<CuffBle> cuffBleProvider;

  // This field and the four after it supply values that are set as fields after construction, not
  // passed to the constructor.
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  private final Provider<DevicesOnboardingConfigProvider> devicesOnboardingConfigProvider;

  // Only stores the providers and asks none of them for a value, so nothing is built until get.
  // The constructor is private, so instances come from create.
  private DevicePresenter_Factory(Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<GetLatestInitializationInteractor> getLatestInitializationInteractorProvider,
      Provider<UnpairCuffInteractor> unpairCuffInteractorProvider,
      Provider<UnpairPodInteractor> unpairPodInteractorProvider,
      Provider<UpdateFirmwareCuffInteractor> updateFirmwareCuffInteractorProvider,
      Provider<PodBle> podBleProvider, Provider<CuffBle> cuffBleProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<DevicesOnboardingConfigProvider> devicesOnboardingConfigProvider) {
    this.getDevicesInteractorProvider = getDevicesInteractorProvider;
    this.getLatestInitializationInteractorProvider = getLatestInitializationInteractorProvider;
    this.unpairCuffInteractorProvider = unpairCuffInteractorProvider;
    this.unpairPodInteractorProvider = unpairPodInteractorProvider;
    this.updateFirmwareCuffInteractorProvider = updateFirmwareCuffInteractorProvider;
    this.podBleProvider = podBleProvider;
    this.cuffBleProvider = cuffBleProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
    this.devicesOnboardingConfigProvider = devicesOnboardingConfigProvider;
  }

  // Builds a new presenter on every call; nothing is cached here, so two calls return two distinct
  // presenters. Shared dependencies come only from how the providers themselves are scoped.
  @Override
  public DevicePresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in order. If one throws,
    // the providers after it are not called and no presenter is returned.
    DevicePresenter instance = newInstance(getDevicesInteractorProvider.get(), getLatestInitializationInteractorProvider.get(), unpairCuffInteractorProvider.get(), unpairPodInteractorProvider.get(), updateFirmwareCuffInteractorProvider.get(), podBleProvider.get(), cuffBleProvider.get());
    // Base-class fields are set first, then the two DevicePresenter fields. The presenter is not
    // fully wired until the last setter below has run.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    // Uses the same static setters as DevicePresenter_MembersInjector, so both paths write the
    // same fields in the same order.
    DevicePresenter_MembersInjector.injectFirebaseTrackingManager(instance, firebaseTrackingManagerProvider.get());
    DevicePresenter_MembersInjector.injectDevicesOnboardingConfigProvider(instance, devicesOnboardingConfigProvider.get());
    // By this point all five field dependencies hold values taken from their providers, possibly
    // null if a provider returned null.
    return instance;
  }

  // Takes the same twelve providers as the constructor, in the same order. Each provider has a
  // distinct type, so a misplaced argument fails at compile time.
  public static DevicePresenter_Factory create(
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<GetLatestInitializationInteractor> getLatestInitializationInteractorProvider,
      Provider<UnpairCuffInteractor> unpairCuffInteractorProvider,
      Provider<UnpairPodInteractor> unpairPodInteractorProvider,
      Provider<UpdateFirmwareCuffInteractor> updateFirmwareCuffInteractorProvider,
      Provider<PodBle> podBleProvider, Provider<CuffBle> cuffBleProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<DevicesOnboardingConfigProvider> devicesOnboardingConfigProvider) {
    return new DevicePresenter_Factory(getDevicesInteractorProvider, getLatestInitializationInteractorProvider, unpairCuffInteractorProvider, unpairPodInteractorProvider, updateFirmwareCuffInteractorProvider, podBleProvider, cuffBleProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider, firebaseTrackingManagerProvider, devicesOnboardingConfigProvider);
  }

  // Runs the constructor alone, so a caller that uses this directly must set the five field
  // dependencies before using the presenter, for example through DevicePresenter_MembersInjector.
  public static DevicePresenter newInstance(GetDevicesInteractor getDevicesInteractor,
      GetLatestInitializationInteractor getLatestInitializationInteractor,
      UnpairCuffInteractor unpairCuffInteractor, UnpairPodInteractor unpairPodInteractor,
      UpdateFirmwareCuffInteractor updateFirmwareCuffInteractor, PodBle podBle, CuffBle cuffBle) {
    return new DevicePresenter(getDevicesInteractor, getLatestInitializationInteractor, unpairCuffInteractor, unpairPodInteractor, updateFirmwareCuffInteractor, podBle, cuffBle);
  }
}
