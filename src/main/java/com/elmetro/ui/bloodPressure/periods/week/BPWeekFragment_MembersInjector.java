/*
 * Fills the presenter and tracking-manager fields of a BPWeekFragment from two providers. create
 * builds the injector once. Each injectMembers call then asks both providers for a value and
 * stores it through the static setters, which can also be called alone to set a single field. The
 * setters assign the fields directly, so those fields in BPWeekFragment cannot be private.
 */
package com.elmetro.ui.bloodPressure.periods.week;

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
public final class BPWeekFragment_MembersInjector implements MembersInjector<BPWeekFragment> {
  // Source of the week presenter written into the fragment. Sharing across fragments depends on
  // this provider's scope, not on this class.
  private final Provider<BPWeekPresenter> presenterProvider;

  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  private BPWeekFragment_MembersInjector(Provider<BPWeekPresenter> presenterProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
  }

  @Override
  public void injectMembers(BPWeekFragment instance) {
    // The presenter is assigned before the tracking manager. If either provider throws, the
    // fragment is left partly injected.
    injectPresenter(instance, presenterProvider.get());
    injectFirebaseTrackingManager(instance, firebaseTrackingManagerProvider.get());
  }

  public static MembersInjector<BPWeekFragment> create(
      Provider<BPWeekPresenter> presenterProvider,
      Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider) {
    return new BPWeekFragment_MembersInjector(presenterProvider, firebaseTrackingManagerProvider);
  }

  // Writes only the tracking-manager field. The annotation records the fully qualified field that
  // this setter targets.
  @InjectedFieldSignature("com.elmetro.ui.bloodPressure.periods.week.BPWeekFragment.firebaseTrackingManager")
  public static void injectFirebaseTrackingManager(BPWeekFragment instance,
      FirebaseTrackingManager firebaseTrackingManager) {
    instance.firebaseTrackingManager = firebaseTrackingManager;
  }

  // Writes only the presenter field, and no null check is done on the argument.
  @InjectedFieldSignature("com.elmetro.ui.bloodPressure.periods.week.BPWeekFragment.presenter")
  public static void injectPresenter(BPWeekFragment instance, BPWeekPresenter presenter) {
    instance.presenter = presenter;
  }
}
