/*
 * Sets the presenter field on HealthConnectManageActivity. injectMembers calls get() on the
 * presenter provider once per injection and writes the result through the static injectPresenter.
 * Other code can also call injectPresenter directly with a presenter it already has.
 */
package com.elmetro.ui.healthconnect.manage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HealthConnectManageActivity_MembersInjector implements MembersInjector<HealthConnectManageActivity> {
  private final Provider<HealthConnectManagerPresenter> presenterProvider;

  private HealthConnectManageActivity_MembersInjector(
      Provider<HealthConnectManagerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HealthConnectManageActivity> create(
      Provider<HealthConnectManagerPresenter> presenterProvider) {
    return new HealthConnectManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HealthConnectManageActivity instance) {
    // Whether each injection gets a new presenter depends on the provider.
    // HealthConnectManagerPresenter_Factory.get() builds a new one on every call.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.healthconnect.manage.HealthConnectManageActivity.presenter")
  public static void injectPresenter(HealthConnectManageActivity instance,
      HealthConnectManagerPresenter presenter) {
    // Writes the field directly, so presenter must not be private and must be reachable from this
    // package.
    instance.presenter = presenter;
  }
}
