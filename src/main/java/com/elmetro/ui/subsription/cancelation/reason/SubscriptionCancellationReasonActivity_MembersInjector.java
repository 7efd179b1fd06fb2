/*
 * Fills the presenter field of a SubscriptionCancellationReasonActivity. create stores a presenter
 * provider, and injectMembers takes one presenter from it per call and passes it to the static
 * injectPresenter, which assigns the field.
 */
package com.elmetro.ui.subsription.cancelation.reason;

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
public final class SubscriptionCancellationReasonActivity_MembersInjector implements MembersInjector<SubscriptionCancellationReasonActivity> {
  // Not resolved until injectMembers runs.
  private final Provider<SubscriptionCancellationReasonPresenter> presenterProvider;

  private SubscriptionCancellationReasonActivity_MembersInjector(
      Provider<SubscriptionCancellationReasonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SubscriptionCancellationReasonActivity instance) {
    // Each call requests the provider again, so a repeated injection replaces the presenter
    // already in the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SubscriptionCancellationReasonActivity> create(
      Provider<SubscriptionCancellationReasonPresenter> presenterProvider) {
    return new SubscriptionCancellationReasonActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.subsription.cancelation.reason.SubscriptionCancellationReasonActivity.presenter")
  public static void injectPresenter(SubscriptionCancellationReasonActivity instance,
      SubscriptionCancellationReasonPresenter presenter) {
    // This is a plain field assignment, so the activity's presenter field needs package or wider
    // visibility.
    instance.presenter = presenter;
  }
}
