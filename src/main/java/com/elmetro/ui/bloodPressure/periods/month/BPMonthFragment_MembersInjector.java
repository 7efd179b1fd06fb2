/*
 * Fills the presenter and tracking-manager fields of a BPMonthFragment from two providers. create
 * builds the injector once. Each injectMembers call then asks both providers for a value and
 * writes it through the static setters, and other code can also call those setters to set one
 * field alone. The setters assign the fields directly, so those fields in BPMonthFragment cannot
 * be private.
 */
package com.elmetro.ui.bloodPressure.periods.month;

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
    "KotlinInternalInJava"
})
public final class BPMonthFragment_MembersInjector implements MembersInjector<BPMonthFragment> {
  // Source of the presenter written into the fragment. Whether fragments share one presenter
  // depends on how this provider is scoped, not on this class.
  private final Provider<BPMonthPresenter> presenterProvider;

  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  private BPMonthFragment_MembersInjector(Provider<BPMonthPresenter> presenterProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
  }

  @Override
  public void injectMembers(BPMonthFragment instance) {
    // The presenter is written before the tracking manager. If either provider throws, the
    // fragment is left partly injected.
    injectPresenter(instance, presenterProvider.get());
    injectFirebaseTrackingManager(instance, firebaseTrackingManagerProvider.get());
  }

  public static MembersInjector<BPMonthFragment> create(
      Provider<BPMonthPresenter> presenterProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider) {
    return new BPMonthFragment_MembersInjector(presenterProvider, firebaseTrackingManagerProvider);
  }

  // Sets only the tracking-manager field. The annotation names the fully qualified field that this
  // setter writes.
  @InjectedFieldSignature("com.elmetro.ui.bloodPressure.periods.month.BPMonthFragment.firebaseTrackingManager")
  public static void injectFirebaseTrackingManager(BPMonthFragment instance,
      FirebaseTrackingManager firebaseTrackingManager) {
    instance.firebaseTrackingManager = firebaseTrackingManager;
  }

  // Sets only the presenter field, with no null check on the value passed in.
  @InjectedFieldSignature("com.elmetro.ui.bloodPressure.periods.month.BPMonthFragment.presenter")
  public static void injectPresenter(BPMonthFragment instance, BPMonthPresenter presenter) {
    instance.presenter = presenter;
  }
}
