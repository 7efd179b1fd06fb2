/*
 * Fills the presenter field of an InitializationDeviceActivity. injectMembers asks the held
 * provider for a presenter and passes it to the static injectPresenter, which writes the field
 * directly. create is the only way to build this injector, because the constructor is private.
 */
package com.elmetro.ui.initialization.device;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InitializationDeviceActivity_MembersInjector implements MembersInjector<InitializationDeviceActivity> {
  /**
   * Read on every injectMembers call; whether repeated calls yield the same presenter depends on
   * how the provider is bound.
   */
  private final Provider<InitializationDevicePresenter> presenterProvider;

  private InitializationDeviceActivity_MembersInjector(
      Provider<InitializationDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(InitializationDeviceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<InitializationDeviceActivity> create(
      Provider<InitializationDevicePresenter> presenterProvider) {
    return new InitializationDeviceActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.initialization.device.InitializationDeviceActivity.presenter")
  public static void injectPresenter(InitializationDeviceActivity instance,
      InitializationDevicePresenter presenter) {
    // This is a direct field write, so the activity's presenter field must stay accessible from
    // this package and must not be private.
    instance.presenter = presenter;
  }
}
