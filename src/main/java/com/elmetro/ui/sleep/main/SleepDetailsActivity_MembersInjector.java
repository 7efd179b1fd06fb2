/*
 * Sets the presenter field of a SleepDetailsActivity, using the stored provider to get a value on
 * each injectMembers call.
 */
package com.elmetro.ui.sleep.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SleepDetailsActivity_MembersInjector implements MembersInjector<SleepDetailsActivity> {
  private final Provider<SleepDetailsPresenter> presenterProvider;

  private SleepDetailsActivity_MembersInjector(Provider<SleepDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SleepDetailsActivity instance) {
    // The provider is asked again on every call, so whether the activity gets a new presenter or a
    // shared one depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SleepDetailsActivity> create(
      Provider<SleepDetailsPresenter> presenterProvider) {
    return new SleepDetailsActivity_MembersInjector(presenterProvider);
  }

  /**
   * This method is static so callers can assign the field without building an injector. It writes
   * the activity's presenter field directly, so that field must be visible from this package.
   */
  @InjectedFieldSignature("com.elmetro.ui.sleep.main.SleepDetailsActivity.presenter")
  public static void injectPresenter(SleepDetailsActivity instance,
      SleepDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
