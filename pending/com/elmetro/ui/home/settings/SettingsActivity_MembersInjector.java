/*
 * Sets the presenter field of a SettingsActivity. injectMembers pulls a value from the stored
 * provider and hands it to the static injectPresenter, which other generated code can also call
 * directly with a value it already has.
 */
package com.elmetro.ui.home.settings;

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
    "cast"
})
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private SettingsActivity_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsActivity_MembersInjector(presenterProvider);
  }

  private final Provider<SettingsPresenter> presenterProvider;

  @InjectedFieldSignature("com.elmetro.ui.home.settings.SettingsActivity.presenter")
  public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter2) {
    instance.presenter = presenter2;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The provider is asked again on every call, so whether an activity gets a shared presenter or
    // a new one depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }
}
