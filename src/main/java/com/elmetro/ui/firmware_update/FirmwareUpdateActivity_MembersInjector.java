/*
 * Fills the presenter field of a FirmwareUpdateActivity: injectMembers takes a fresh value from
 * the presenter provider and hands it to injectPresenter, which writes it directly into the field.
 */
package com.elmetro.ui.firmware_update;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirmwareUpdateActivity_MembersInjector implements MembersInjector<FirmwareUpdateActivity> {
  private final Provider<FirmwareUpdatePresenter> presenterProvider;

  private FirmwareUpdateActivity_MembersInjector(Provider<FirmwareUpdatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FirmwareUpdateActivity> create(
      Provider<FirmwareUpdatePresenter> presenterProvider) {
    return new FirmwareUpdateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdateActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation records the exact field written; the direct assignment below requires that
  // field to be accessible from this package, so it cannot be made private.
  @InjectedFieldSignature("com.elmetro.ui.firmware_update.FirmwareUpdateActivity.presenter")
  public static void injectPresenter(FirmwareUpdateActivity instance,
      FirmwareUpdatePresenter presenter) {
    instance.presenter = presenter;
  }
}
