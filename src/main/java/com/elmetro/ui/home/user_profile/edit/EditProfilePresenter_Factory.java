/*
 * Builds an EditProfilePresenter for Dagger with the edit-user interactor as its only constructor
 * argument, then sets the session and feature-flag preferences through
 * BasePresenter_MembersInjector. The three providers are stored by create, and each get call reads
 * each one once, constructor first and members after. newInstance performs only the constructor
 * step.
 */
package com.elmetro.ui.home.user_profile.edit;

import com.elmetro.domain.interactor.EditUserInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  // The one constructor dependency; the two preference providers serve member injection only.
  private final Provider<EditUserInteractor> editUserInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private EditProfilePresenter_Factory(
      Provider<EditUserInteractor> editUserInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.editUserInteractorProvider = editUserInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // The interactor is fetched and the presenter constructed before either preference is set, so
    // the constructor cannot see them.
    EditProfilePresenter instance = newInstance(editUserInteractorProvider.get());
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  // Stores the providers without calling them; all fetching waits for get.
  public static EditProfilePresenter_Factory create(
      Provider<EditUserInteractor> editUserInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new EditProfilePresenter_Factory(editUserInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  // Leaves both preferences unset; pair it with EditProfilePresenter_MembersInjector to complete
  // the presenter.
  public static EditProfilePresenter newInstance(EditUserInteractor editUserInteractor) {
    return new EditProfilePresenter(editUserInteractor);
  }
}
