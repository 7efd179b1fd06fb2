/*
 * Sets the presenter field of an ElmetroGoalsActivity from the provider held since create.
 * injectMembers draws one value from that provider on each call and passes it to the static
 * injectPresenter, which does only the field write.
 */
package com.elmetro.ui.goals.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ElmetroGoalsActivity_MembersInjector implements MembersInjector<ElmetroGoalsActivity> {
  private final Provider<ElmetroGoalsPresenter> presenterProvider;

  private ElmetroGoalsActivity_MembersInjector(Provider<ElmetroGoalsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ElmetroGoalsActivity> create(
      Provider<ElmetroGoalsPresenter> presenterProvider) {
    return new ElmetroGoalsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ElmetroGoalsActivity instance) {
    // The provider is asked again on every call, so whether repeated injections get the same
    // presenter depends on the provider handed to create, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.goals.main.ElmetroGoalsActivity.presenter")
  public static void injectPresenter(ElmetroGoalsActivity instance,
      ElmetroGoalsPresenter presenter) {
    instance.presenter = presenter;
  }
}
