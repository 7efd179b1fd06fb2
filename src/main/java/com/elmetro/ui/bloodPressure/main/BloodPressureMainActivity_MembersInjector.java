/*
 * Sets a BloodPressureMainActivity's presenter and firebaseTrackingManager fields from two Dagger
 * providers. injectMembers pulls one value from each provider and hands it to the matching static
 * setter. Callers that already hold the values can use the static setters on their own. The
 * setters write the fields directly, so those fields cannot be private.
 */
package com.elmetro.ui.bloodPressure.main;

import com.elmetro.tracking.FirebaseTrackingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BloodPressureMainActivity_MembersInjector implements MembersInjector<BloodPressureMainActivity> {
  private final Provider<BloodPressureMainPresenter> presenterProvider;

  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  private BloodPressureMainActivity_MembersInjector(
      Provider<BloodPressureMainPresenter> presenterProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
  }

  @Override
  public void injectMembers(BloodPressureMainActivity instance) {
    // The presenter is written before the tracking manager. Neither setter checks for null, so a
    // provider that returns null leaves that field null.
    injectPresenter(instance, presenterProvider.get());
    injectFirebaseTrackingManager(instance, firebaseTrackingManagerProvider.get());
  }

  /**
   * This is the only way to build the injector, because the constructor is private. The providers
   * are not called until injectMembers runs.
   */
  public static MembersInjector<BloodPressureMainActivity> create(
      Provider<BloodPressureMainPresenter> presenterProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider) {
    return new BloodPressureMainActivity_MembersInjector(presenterProvider, firebaseTrackingManagerProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.bloodPressure.main.BloodPressureMainActivity.firebaseTrackingManager")
  public static void injectFirebaseTrackingManager(BloodPressureMainActivity instance,
      FirebaseTrackingManager firebaseTrackingManager) {
    instance.firebaseTrackingManager = firebaseTrackingManager;
  }

  @InjectedFieldSignature("com.elmetro.ui.bloodPressure.main.BloodPressureMainActivity.presenter")
  public static void injectPresenter(BloodPressureMainActivity instance,
      BloodPressureMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
