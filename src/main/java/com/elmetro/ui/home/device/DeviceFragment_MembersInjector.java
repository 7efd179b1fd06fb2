/*
 * Fills the presenter and tracking-manager fields of a DeviceFragment that already exists, using
 * two Dagger providers stored at construction. Callers get an injector from create and then call
 * injectMembers for each fragment. The two static setters can also be called on their own, one
 * field each, without the injector.
 */
package com.elmetro.ui.home.device;

import com.elmetro.tracking.FirebaseTrackingManager;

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
public final class DeviceFragment_MembersInjector implements MembersInjector<DeviceFragment> {
  // Asked once per injectMembers call, so whether fragments share a presenter depends on how this
  // provider is scoped.
  private final Provider<DevicePresenter> presenterProvider;

  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  private DeviceFragment_MembersInjector(Provider<DevicePresenter> presenterProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
  }

  // The fragment must already be constructed; calling this again overwrites both fields with fresh
  // provider values.
  @Override
  public void injectMembers(DeviceFragment instance) {
    // The presenter is set before the tracking manager, and a provider that throws leaves the
    // later field unset.
    injectPresenter(instance, presenterProvider.get());
    injectFirebaseTrackingManager(instance, firebaseTrackingManagerProvider.get());
  }

  public static MembersInjector<DeviceFragment> create(
      Provider<DevicePresenter> presenterProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider) {
    return new DeviceFragment_MembersInjector(presenterProvider, firebaseTrackingManagerProvider);
  }

  // Assigns the field directly, so the field must be visible from this package; a null argument is
  // stored as given.
  @InjectedFieldSignature("com.elmetro.ui.home.device.DeviceFragment.firebaseTrackingManager")
  public static void injectFirebaseTrackingManager(DeviceFragment instance,
      FirebaseTrackingManager firebaseTrackingManager) {
    instance.firebaseTrackingManager = firebaseTrackingManager;
  }

  @InjectedFieldSignature("com.elmetro.ui.home.device.DeviceFragment.presenter")
  public static void injectPresenter(DeviceFragment instance, DevicePresenter presenter) {
    instance.presenter = presenter;
  }
}
