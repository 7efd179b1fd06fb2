/*
 * Fills the presenter field of an EditUserProfileActivity from a Dagger provider of
 * EditProfilePresenter. The provider is stored when create runs, and each injectMembers call
 * fetches one presenter from it and passes it to the static injectPresenter. Callers that already
 * hold a presenter can use injectPresenter directly.
 */
package com.elmetro.ui.home.user_profile.edit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditUserProfileActivity_MembersInjector implements MembersInjector<EditUserProfileActivity> {
  // Not read at construction; only injectMembers asks it for a presenter.
  private final Provider<EditProfilePresenter> presenterProvider;

  private EditUserProfileActivity_MembersInjector(Provider<EditProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditUserProfileActivity> create(
      Provider<EditProfilePresenter> presenterProvider) {
    return new EditUserProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditUserProfileActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.home.user_profile.edit.EditUserProfileActivity.presenter")
  public static void injectPresenter(EditUserProfileActivity instance,
      EditProfilePresenter presenter) {
    // A direct field write, so presenter must be reachable from this package; whatever is passed,
    // null included, is stored as given.
    instance.presenter = presenter;
  }
}
