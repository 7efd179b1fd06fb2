/*
 * Sets a BPDayFragment's presenter and firebaseTrackingManager fields from two Dagger providers.
 * injectMembers draws one value from each provider and passes it to the matching static setter,
 * which writes the field directly. The setters can also be called alone with values already in
 * hand.
 */
package com.elmetro.ui.bloodPressure.periods.day;

import com.elmetro.tracking.FirebaseTrackingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BPDayFragment_MembersInjector implements MembersInjector<BPDayFragment> {
  private final Provider<BPDayPresenter> presenterProvider;

  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  private BPDayFragment_MembersInjector(Provider<BPDayPresenter> presenterProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
  }

  @Override
  public void injectMembers(BPDayFragment instance) {
    // The presenter is written first, then the tracking manager. There are no null checks, so a
    // null from a provider ends up in the field.
    injectPresenter(instance, presenterProvider.get());
    injectFirebaseTrackingManager(instance, firebaseTrackingManagerProvider.get());
  }

  /**
   * This is the only construction path, because the constructor is private. The providers are not
   * called until injectMembers runs.
   */
  public static MembersInjector<BPDayFragment> create(Provider<BPDayPresenter> presenterProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider) {
    return new BPDayFragment_MembersInjector(presenterProvider, firebaseTrackingManagerProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.bloodPressure.periods.day.BPDayFragment.firebaseTrackingManager")
  public static void injectFirebaseTrackingManager(BPDayFragment instance,
      FirebaseTrackingManager firebaseTrackingManager) {
    instance.firebaseTrackingManager = firebaseTrackingManager;
  }

  @InjectedFieldSignature("com.elmetro.ui.bloodPressure.periods.day.BPDayFragment.presenter")
  public static void injectPresenter(BPDayFragment instance, BPDayPresenter presenter) {
    instance.presenter = presenter;
  }
}
