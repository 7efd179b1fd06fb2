/*
 * Sets the five field dependencies of a DevicePresenter that is already built. Three inherited
 * fields go through BasePresenter's injector, and two of DevicePresenter's own go through the
 * static setters here. create builds the injector once from five providers; after that,
 * injectMembers can be called for each presenter, asking every provider for one value per call.
 * DevicePresenter_Factory calls these static setters directly, so both paths write the same fields
 * in the same order.
 */
package com.elmetro.ui.home.device;

import com.elmetro.calibrationonboarding.DevicesOnboardingConfigProvider;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.tracking.FirebaseTrackingManager;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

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
public final class DevicePresenter_MembersInjector implements MembersInjector<DevicePresenter> {
  // This field and the next two feed fields declared on the base presenter; their values are
  // handed to BasePresenter's injector rather than assigned here.
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  // This field and the next feed the two fields declared on DevicePresenter itself.
  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  private final Provider<DevicesOnboardingConfigProvider> devicesOnboardingConfigProvider;

  // Only stores the providers; no value is requested until injectMembers. The constructor is
  // private, so instances come from create.
  private DevicePresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<DevicesOnboardingConfigProvider> devicesOnboardingConfigProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
    this.devicesOnboardingConfigProvider = devicesOnboardingConfigProvider;
  }

  // Leaves constructor arguments untouched. Calling this again replaces all five fields with new
  // provider values.
  @Override
  public void injectMembers(DevicePresenter instance) {
    // Inherited fields are written before the subclass fields. If a provider throws, the fields
    // after it keep their earlier values.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    injectFirebaseTrackingManager(instance, firebaseTrackingManagerProvider.get());
    injectDevicesOnboardingConfigProvider(instance, devicesOnboardingConfigProvider.get());
  }

  // Providers are positional and each has a distinct type, so the order here must match the
  // constructor's order.
  public static MembersInjector<DevicePresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider,
      Provider<DevicesOnboardingConfigProvider> devicesOnboardingConfigProvider) {
    return new DevicePresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider, firebaseTrackingManagerProvider, devicesOnboardingConfigProvider);
  }

  // Assigns the field directly, so the field must be visible from this package; a null argument is
  // stored as given, with no check here.
  @InjectedFieldSignature("com.elmetro.ui.home.device.DevicePresenter.firebaseTrackingManager")
  public static void injectFirebaseTrackingManager(DevicePresenter instance,
      FirebaseTrackingManager firebaseTrackingManager) {
    instance.firebaseTrackingManager = firebaseTrackingManager;
  }

  // Like the setter above, this overwrites any earlier value without a check and can be called
  // without an injector instance.
  @InjectedFieldSignature("com.elmetro.ui.home.device.DevicePresenter.devicesOnboardingConfigProvider")
  public static void injectDevicesOnboardingConfigProvider(DevicePresenter instance,
      DevicesOnboardingConfigProvider devicesOnboardingConfigProvider) {
    instance.devicesOnboardingConfigProvider = devicesOnboardingConfigProvider;
  }
}
