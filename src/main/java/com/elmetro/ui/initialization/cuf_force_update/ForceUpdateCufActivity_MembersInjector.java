/*
 * Sets ForceUpdateCufActivity's presenter field. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and stores it through the static injectPresenter.
 */
package com.elmetro.ui.initialization.cuf_force_update;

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
public final class ForceUpdateCufActivity_MembersInjector implements MembersInjector<ForceUpdateCufActivity> {
  // Asked once per injectMembers call, so each activity injection gets a fresh value; with
  // ForceUpdateCufPresenter_Factory behind it, that is a new presenter each time.
  private final Provider<ForceUpdateCufPresenter> presenterProvider;

  private ForceUpdateCufActivity_MembersInjector(
      Provider<ForceUpdateCufPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ForceUpdateCufActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ForceUpdateCufActivity> create(
      Provider<ForceUpdateCufPresenter> presenterProvider) {
    return new ForceUpdateCufActivity_MembersInjector(presenterProvider);
  }

  // Writes the field directly, so presenter must not be private in the activity.
  @InjectedFieldSignature("com.elmetro.ui.initialization.cuf_force_update.ForceUpdateCufActivity.presenter")
  public static void injectPresenter(ForceUpdateCufActivity instance,
      ForceUpdateCufPresenter presenter) {
    instance.presenter = presenter;
  }
}
