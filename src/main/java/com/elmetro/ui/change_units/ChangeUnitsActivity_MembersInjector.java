/*
 * Sets the presenter field of a ChangeUnitsActivity from a provider. create wraps the provider,
 * and each injectMembers call asks it for a presenter and passes that presenter to the static
 * injectPresenter.
 */
package com.elmetro.ui.change_units;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangeUnitsActivity_MembersInjector implements MembersInjector<ChangeUnitsActivity> {
  private final Provider<ChangeUnitsPresenter> presenterProvider;

  private ChangeUnitsActivity_MembersInjector(Provider<ChangeUnitsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChangeUnitsActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice replaces the
    // presenter it already holds.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ChangeUnitsActivity> create(
      Provider<ChangeUnitsPresenter> presenterProvider) {
    return new ChangeUnitsActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.change_units.ChangeUnitsActivity.presenter")
  public static void injectPresenter(ChangeUnitsActivity instance,
      ChangeUnitsPresenter presenter) {
    // The field is assigned directly, so the activity's presenter field must be visible from this
    // package and cannot be private.
    instance.presenter = presenter;
  }
}
