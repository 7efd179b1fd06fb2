/*
 * Sets the presenter field of a ManageSubscriptionActivity from a provider that is held from
 * creation on. create wraps that provider in a new injector. injectMembers pulls one presenter per
 * call and hands it to the static injectPresenter, which other code can also call with a presenter
 * of its own.
 */
package com.elmetro.ui.subsription.manage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ManageSubscriptionActivity_MembersInjector implements MembersInjector<ManageSubscriptionActivity> {
  private final Provider<ManageSubscriptionPresenter> presenterProvider;

  private ManageSubscriptionActivity_MembersInjector(
      Provider<ManageSubscriptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ManageSubscriptionActivity instance) {
    // Calls get() again on every injection; whether that gives a fresh presenter depends on the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ManageSubscriptionActivity> create(
      Provider<ManageSubscriptionPresenter> presenterProvider) {
    return new ManageSubscriptionActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.subsription.manage.ManageSubscriptionActivity.presenter")
  public static void injectPresenter(ManageSubscriptionActivity instance,
      ManageSubscriptionPresenter presenter) {
    // The presenter field cannot be private, or this assignment from another class would not
    // compile.
    instance.presenter = presenter;
  }
}
